/*
 * Builds the history presenter as a Dagger Factory. get resolves five providers, for the view,
 * lifecycle observable, device type, device id and history service, and passes the values to the
 * module's providePresenter. A null presenter is rejected with NullPointerException. create builds
 * the factory, and the static methods do the same work without an instance.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.sleepreport.SleepReportHistoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportPresenterFactory implements Factory<SleepReportHistoryPresenter> {
  private final SleepReportHistoryModule module;

  private final Provider<SleepReportHistoryView> viewProvider;

  /**
   * Supplies the activity lifecycle stream bound through the component builder.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lazyProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<SleepReportHistoryService> trackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public SleepReportPresenterFactory(SleepReportHistoryModule module,
                                          Provider<SleepReportHistoryView> viewProvider,
                                          Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lazyProvider,
                                          Provider<DeviceModel> deviceTypeProvider,
                                          Provider<Integer> deviceIdProvider,
                                          Provider<SleepReportHistoryService> trackerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lazyProvider = lazyProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SleepReportHistoryPresenter get() {
    // No caching, so each get resolves every provider again and returns a new presenter.
    return provideSleepReportPresenter(module, viewProvider, lazyProvider, deviceTypeProvider, deviceIdProvider, trackerProvider);
  }

  public static SleepReportPresenterFactory create(SleepReportHistoryModule module, Provider<SleepReportHistoryView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lazyProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider, Provider<SleepReportHistoryService> trackerProvider) {
    return new SleepReportPresenterFactory(module, viewProvider, lazyProvider, deviceTypeProvider, deviceIdProvider, trackerProvider);
  }

  public static SleepReportHistoryPresenter provideSleepReportPresenter(SleepReportHistoryModule module, Provider<SleepReportHistoryView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lazyProvider, Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider, Provider<SleepReportHistoryService> trackerProvider) {
    // Argument order must match providePresenter: view, the rx.Observable value, device type, device id,
    // tracker.
    return proxyProvideSleepReportPresenter(module, viewProvider.get(), lazyProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get(), trackerProvider.get());
  }

  public static SleepReportHistoryPresenter proxyProvideSleepReportPresenter(SleepReportHistoryModule instance,
      SleepReportHistoryView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lazy, DeviceModel deviceType,
      Integer deviceId, SleepReportHistoryService tracker) {
    // A null from the module throws NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(view, lazy, deviceType, deviceId, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
