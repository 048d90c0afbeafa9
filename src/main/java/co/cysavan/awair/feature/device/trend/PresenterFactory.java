/*
 * Builds the TrendPresenter for injection. It pulls the view, the fragment lifecycle observable,
 * the TimelineClient, the device type and the device id from their providers and passes them to
 * TrendModule.providePresenter. get() goes through provideFromProviders, which calls every
 * provider on each request, so each call yields a new set of arguments and a new presenter. The
 * result is checked for null before it is returned.
 */
package co.cysavan.awair.feature.device.trend;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.TimelineClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<TrendPresenter> {
  private final TrendModule module;
  private final Provider<TrendView> viewProvider;
  /**
   * Passed to TrendModule.providePresenter as the parameter named analytics, which hands it on to
   * TrendChartPresenter.
   */
  private final Provider<rx.Observable<FragmentEvent>> lifecycleProvider;
  private final Provider<TimelineClient> timelineClientProvider;
  private final Provider<DeviceModel> deviceTypeProvider;
  private final Provider<Integer> deviceIdProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public PresenterFactory(
      TrendModule module,
      Provider<TrendView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
      Provider<TimelineClient> timelineClientProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.timelineClientProvider = timelineClientProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  public static PresenterFactory create(TrendModule module,
                                        Provider<TrendView> viewProvider,
                                        Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
                                        Provider<TimelineClient> timelineClientProvider,
                                        Provider<DeviceModel> deviceTypeProvider,
                                        Provider<Integer> deviceIdProvider) {
    return new PresenterFactory(module, viewProvider, lifecycleProvider, timelineClientProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static TrendPresenter provideFromProviders(TrendModule module,
                                                    Provider<TrendView> viewProvider,
                                                    Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
                                                    Provider<TimelineClient> timelineClientProvider,
                                                    Provider<DeviceModel> deviceTypeProvider,
                                                    Provider<Integer> deviceIdProvider) {
    // Every provider is asked once per request, in the order of providePresenter's parameters,
    // before the module runs; an exception from any of them stops construction.
    return providePresenterChecked(module, viewProvider.get(), lifecycleProvider.get(), timelineClientProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static TrendPresenter providePresenterChecked(TrendModule module,
                                                       TrendView view,
                                                       rx.Observable<FragmentEvent> lifecycle,
                                                       TimelineClient timelineClient,
                                                       DeviceModel deviceType,
                                                       Integer deviceId) {
    TrendPresenter provided = module.providePresenter(view, lifecycle, timelineClient, deviceType, deviceId);
    // A null presenter fails here with a NullPointerException carrying this message; the shown
    // TrendModule always returns a new TrendChartPresenter, so with it this check passes.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (TrendPresenter) provided;
  }

  @Override
  public TrendPresenter get() {
    return provideFromProviders(module, viewProvider, lifecycleProvider, timelineClientProvider, deviceTypeProvider, deviceIdProvider);
  }
}
