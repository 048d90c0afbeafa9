/*
 * Builds the sleep-report settings presenter for dependency injection. get() hands the stored
 * module and providers to provideFromProviders, which pulls one value from each provider and
 * passes them to provideSettingPresenter. That method asks the module for the presenter and
 * rejects null. Each get() call repeats every lookup, so whether instances are shared is decided
 * by the providers and the module, not here.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.sleepreport.SleepReportSettingFetcher;
import co.cysavan.awair.sleepreport.SleepReportSettingUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportSettingFactory implements Factory<SleepReportSettingPresenter> {
  /**
   * The module whose providePresenter method actually constructs the presenter.
   */
  private final SleepReportSettingModule module;

  private final Provider<SleepReportSettingView> viewProvider;

  /**
   * Supplies the activity lifecycle stream that the presenter binds its requests to.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<DeviceModel> deviceProvider;

  private final Provider<Integer> deviceIdProvider;

  private final Provider<SleepReportSettingFetcher> settingFetcherProvider;

  private final Provider<SleepReportSettingUpdater> settingUpdaterProvider;

  public SleepReportSettingFactory(
      SleepReportSettingModule module,
      Provider<SleepReportSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider,
      Provider<SleepReportSettingFetcher> settingFetcherProvider,
      Provider<SleepReportSettingUpdater> settingUpdaterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.deviceProvider = deviceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.settingFetcherProvider = settingFetcherProvider;
    this.settingUpdaterProvider = settingUpdaterProvider;
  }

  @Override
  public SleepReportSettingPresenter get() {
    return provideFromProviders(
        module,
        viewProvider,
        lifecycleProvider,
        deviceProvider,
        deviceIdProvider,
        settingFetcherProvider,
        settingUpdaterProvider);
  }

  /**
   * Static wrapper around the constructor; nothing is resolved until get() is called.
   */
  public static SleepReportSettingFactory create(
      SleepReportSettingModule module,
      Provider<SleepReportSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider,
      Provider<SleepReportSettingFetcher> settingFetcherProvider,
      Provider<SleepReportSettingUpdater> settingUpdaterProvider) {
    return new SleepReportSettingFactory(
        module,
        viewProvider,
        lifecycleProvider,
        deviceProvider,
        deviceIdProvider,
        settingFetcherProvider,
        settingUpdaterProvider);
  }

  /**
   * Calls get() once on each provider, in parameter order, before the module is asked; a provider
   * that throws stops the build there.
   */
  public static SleepReportSettingPresenter provideFromProviders(
      SleepReportSettingModule module,
      Provider<SleepReportSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceModel> deviceProvider,
      Provider<Integer> deviceIdProvider,
      Provider<SleepReportSettingFetcher> settingFetcherProvider,
      Provider<SleepReportSettingUpdater> settingUpdaterProvider) {
    return provideSettingPresenter(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        deviceProvider.get(),
        deviceIdProvider.get(),
        settingFetcherProvider.get(),
        settingUpdaterProvider.get());
  }

  /**
   * checkNotNull throws a NullPointerException carrying the message below if the module returns
   * null, so callers never receive a null presenter.
   */
  public static SleepReportSettingPresenter provideSettingPresenter(
      SleepReportSettingModule instance,
      SleepReportSettingView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DeviceModel device,
      Integer deviceId,
      SleepReportSettingFetcher settingFetcher,
      SleepReportSettingUpdater settingUpdater) {
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view, lifecycle, device, deviceId, settingFetcher, settingUpdater),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
