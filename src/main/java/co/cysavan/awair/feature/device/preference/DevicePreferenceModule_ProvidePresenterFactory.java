/*
 * Builds a DevicePreferencePresenter by resolving six dependencies from providers and passing them
 * to DevicePreferenceModule.providePresenter. The constructor, or create, keeps the providers.
 * get() then runs provideInstance, which calls get() on each provider in parameter order, and
 * proxyProvidePresenter, which calls the module and rejects a null presenter. Nothing is cached,
 * so every get() returns a new presenter built from freshly requested dependencies.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.preference.PreferenceApi;
import co.cysavan.awair.prefs.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicePreferenceModule_ProvidePresenterFactory
    implements Factory<DevicePreferencePresenter> {
  private final DevicePreferenceModule module;

  private final Provider<DevicePreferenceView> viewProvider;

  /**
   * Activity lifecycle events; the presenter ends its subscriptions when this stream emits
   * DESTROY.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<PreferenceApi> preferenceApiProvider;

  /**
   * Supplies the DeviceStore. The presenter gets the device's stored preference from it, and the
   * update subscriber writes the new category to it.
   */
  private final Provider<DeviceStore> deviceManagerProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public DevicePreferenceModule_ProvidePresenterFactory(DevicePreferenceModule module,
      Provider<DevicePreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<PreferenceApi> preferenceApiProvider,
      Provider<DeviceStore> deviceManagerProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.preferenceApiProvider = preferenceApiProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public DevicePreferencePresenter get() {
    // Gives the same result as calling provideInstance with the stored providers.
    return provideInstance(module, viewProvider, lifecycleProvider, preferenceApiProvider, deviceManagerProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static DevicePreferenceModule_ProvidePresenterFactory create(
      DevicePreferenceModule module, Provider<DevicePreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<PreferenceApi> preferenceApiProvider, Provider<DeviceStore> deviceManagerProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    return new DevicePreferenceModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, preferenceApiProvider, deviceManagerProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static DevicePreferencePresenter provideInstance(DevicePreferenceModule module,
      Provider<DevicePreferenceView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<PreferenceApi> preferenceApiProvider, Provider<DeviceStore> deviceManagerProvider,
      Provider<DeviceModel> deviceTypeProvider, Provider<Integer> deviceIdProvider) {
    // Providers are asked in the order view, lifecycle, API, store, type, id, and any provider
    // that creates objects does so at this point.
    return proxyProvidePresenter(module, viewProvider.get(), lifecycleProvider.get(),
        preferenceApiProvider.get(), deviceManagerProvider.get(), deviceTypeProvider.get(),
        deviceIdProvider.get());
  }

  public static DevicePreferencePresenter proxyProvidePresenter(DevicePreferenceModule instance,
      DevicePreferenceView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      PreferenceApi preferenceApi, DeviceStore deviceManager, DeviceModel deviceType,
      Integer deviceId) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, preferenceApi, deviceManager, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
