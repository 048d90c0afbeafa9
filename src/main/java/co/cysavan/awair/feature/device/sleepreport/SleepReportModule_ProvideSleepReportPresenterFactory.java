/*
 * Dagger factory for the sleep report presenter. It holds the module and seven providers, one for
 * each parameter of provideSleepReportPresenter. On each get it resolves all of them and calls the
 * module, so the presenter is built from current values at request time. The static create,
 * provideInstance and proxy methods split building the factory, resolving the providers and
 * calling the module, so generated component code can enter at any of these steps.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.sleepreport.SleepReportFetcher;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportModule_ProvideSleepReportPresenterFactory implements Factory<SleepReportPresenter> {
  private final SleepReportModule module;

  private final Provider<SleepReportView> viewProvider;

  /**
   * Supplies the activity lifecycle observable that the subcomponent builder bound.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<SleepReportFetcher> sleepReportFetcherProvider;

  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> prefStoreProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  /**
   * The presenter takes the device id and type from their own providers and does not read the
   * activity's injected fields.
   */
  private final Provider<Integer> deviceIdProvider;

  public SleepReportModule_ProvideSleepReportPresenterFactory(
      SleepReportModule module,
      Provider<SleepReportView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SleepReportFetcher> sleepReportFetcherProvider,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> prefStoreProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.sleepReportFetcherProvider = sleepReportFetcherProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.mapperProvider = mapperProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * get keeps no result, so each call yields a new presenter from the module.
   */
  @Override
  public SleepReportPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        lifecycleProvider,
        sleepReportFetcherProvider,
        prefStoreProvider,
        mapperProvider,
        deviceTypeProvider,
        deviceIdProvider);
  }

  public static SleepReportModule_ProvideSleepReportPresenterFactory create(
      SleepReportModule module,
      Provider<SleepReportView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SleepReportFetcher> sleepReportFetcherProvider,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> prefStoreProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new SleepReportModule_ProvideSleepReportPresenterFactory(
        module,
        viewProvider,
        lifecycleProvider,
        sleepReportFetcherProvider,
        prefStoreProvider,
        mapperProvider,
        deviceTypeProvider,
        deviceIdProvider);
  }

  public static SleepReportPresenter provideInstance(
      SleepReportModule module,
      Provider<SleepReportView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<SleepReportFetcher> sleepReportFetcherProvider,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> prefStoreProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // The providers are resolved in parameter order: view, lifecycle, fetcher, preferences,
    // mapper, device type, device id. Any provider that fails stops the build before the module
    // runs.
    return proxyProvideSleepReportPresenter(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        sleepReportFetcherProvider.get(),
        prefStoreProvider.get(),
        mapperProvider.get(),
        deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  /** Proxies {@link SleepReportModule#provideSleepReportPresenter}. */
  public static SleepReportPresenter proxyProvideSleepReportPresenter(
      SleepReportModule instance,
      SleepReportView view,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      SleepReportFetcher sleepReportFetcher,
      com.f2prateek.rx.preferences.RxSharedPreferences prefStore,
      ObjectMapper mapper,
      DeviceModel deviceType,
      Integer deviceId) {
    // The module constructs the presenter with new, so this null check cannot fail for the module
    // as written.
    return Preconditions.checkNotNull(
        instance.provideSleepReportPresenter(
            view, lifecycle, sleepReportFetcher, prefStore, mapper, deviceType, deviceId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
