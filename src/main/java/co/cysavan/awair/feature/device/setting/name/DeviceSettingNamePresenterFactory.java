/*
 * Builds a new presenter on each get. It pulls the view, lifecycle stream, patch service, device
 * store, device type and device id from their providers and passes them to the module's
 * providePresenter. The static create and provideInstance methods expose the same path without an
 * instance call to get, and proxyProvidePresenter rejects a null presenter. The type and id
 * providers read the bundle on each call, so each presenter reflects the arguments as they are
 * when it is built.
 */
package co.cysavan.awair.feature.device.setting.name;

import com.trello.rxlifecycle.FragmentEvent;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.service.device.DevicePatchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingNamePresenterFactory implements Factory<DeviceSettingNamePresenter> {
  private final DeviceSettingNameModule module;

  /**
   * The view is the dialog itself, bound into the subcomponent, so the presenter and the dialog
   * refer to each other.
   */
  private final Provider<DeviceSettingNameView> viewProvider;

  /**
   * Lifecycle events of the dialog; the presenter ends its subscriptions when this stream emits
   * DESTROY.
   */
  private final Provider<rx.Observable<FragmentEvent>> lifecycleProvider;

  private final Provider<DevicePatchService> apiProvider;

  private final Provider<DeviceStore> deviceRepositoryFactoryProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIdProvider;

  public DeviceSettingNamePresenterFactory(DeviceSettingNameModule module,
      Provider<DeviceSettingNameView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
      Provider<DevicePatchService> apiProvider,
      Provider<DeviceStore> deviceRepositoryFactoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.apiProvider = apiProvider;
    this.deviceRepositoryFactoryProvider = deviceRepositoryFactoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public DeviceSettingNamePresenter get() {
    // No instance is kept here, so two calls yield two presenters, each with its own device
    // preference lookup.
    return provideInstance(module, viewProvider, lifecycleProvider, apiProvider, deviceRepositoryFactoryProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static DeviceSettingNamePresenterFactory create(DeviceSettingNameModule module,
      Provider<DeviceSettingNameView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
      Provider<DevicePatchService> apiProvider,
      Provider<DeviceStore> deviceRepositoryFactoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new DeviceSettingNamePresenterFactory(module, viewProvider, lifecycleProvider, apiProvider, deviceRepositoryFactoryProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static DeviceSettingNamePresenter proxyProvidePresenter(DeviceSettingNameModule instance,
      DeviceSettingNameView view, rx.Observable<FragmentEvent> lifecycle,
      DevicePatchService apiService, DeviceStore deviceRepositoryFactory, DeviceModel deviceType,
      Integer deviceId) {
    // Arguments follow providePresenter's parameter order. All six differ in type, so a reordering
    // would not compile.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, apiService, deviceRepositoryFactory, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceSettingNamePresenter provideInstance(DeviceSettingNameModule instance,
      Provider<DeviceSettingNameView> viewProvider,
      Provider<rx.Observable<FragmentEvent>> lifecycleProvider,
      Provider<DevicePatchService> apiProvider,
      Provider<DeviceStore> deviceRepositoryFactoryProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // Each provider is asked once per presenter, in parameter order.
    return proxyProvidePresenter(instance, viewProvider.get(), lifecycleProvider.get(), apiProvider.get(), deviceRepositoryFactoryProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }
}
