/*
 * Dagger factory for the clock-setting presenter. get passes the stored providers to
 * providePresenter, which resolves the view, lifecycle observable, DeviceCommandClient, device
 * type and device id. proxyProvidePresenter then hands those values to the module's
 * providePresenter and rejects a null result. The providers are resolved only when get runs, not
 * when the factory is built.
 */
package co.cysavan.awair.feature.device.setting.clock;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.domain.DeviceCommandClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockSettingModule_ProvidePresenterFactory implements Factory<ClockSettingPresenter> {
  private final ClockSettingModule module;

  private final Provider<ClockSettingView> viewProvider;

  /**
   * Supplies the activity lifecycle event stream that the module's providePresenter receives.
   */
  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<DeviceCommandClient> repositoryProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  /**
   * Boxed Integer provider, while the module method takes a primitive int.
   */
  private final Provider<Integer> deviceIdProvider;

  public ClockSettingModule_ProvidePresenterFactory(ClockSettingModule module,
      Provider<ClockSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> repositoryProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ClockSettingPresenter get() {
    // This factory caches nothing: every get resolves all five providers and calls the module
    // again.
    return providePresenter(module, viewProvider, lifecycleProvider, repositoryProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static ClockSettingModule_ProvidePresenterFactory create(ClockSettingModule module,
      Provider<ClockSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> repositoryProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new ClockSettingModule_ProvidePresenterFactory(module, viewProvider, lifecycleProvider, repositoryProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static ClockSettingPresenter providePresenter(ClockSettingModule instance,
      Provider<ClockSettingView> viewProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceCommandClient> repositoryProvider, Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    // deviceIdProvider.get() returns an Integer that is unboxed to int for proxyProvidePresenter,
    // so a null id would throw a NullPointerException here.
    return proxyProvidePresenter(instance, viewProvider.get(), lifecycleProvider.get(), repositoryProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static ClockSettingPresenter proxyProvidePresenter(ClockSettingModule instance,
      ClockSettingView view, rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle,
      DeviceCommandClient repository, DeviceModel deviceType, int deviceId) {
    // A null presenter from the module becomes an exception with this message, so it fails during
    // injection rather than on the first click in the activity.
    return Preconditions.checkNotNull(instance.providePresenter(view, lifecycle, repository, deviceType, deviceId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
