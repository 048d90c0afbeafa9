/*
 * Supplies a DeviceSettingNotificationPresenter to Dagger by handing seven dependencies to the
 * module's provideDevicePresenter method. The constructor and create only store the module and the
 * providers, and nothing is resolved at that point. Each get call pulls a value from every
 * provider through proxyProvideNotificationSetting. provideNotificationSetting then asks the
 * module to build the presenter and rejects a null result. The static methods let callers that
 * already hold providers or plain values skip creating a factory instance.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.repository.DeviceNotificationSettingService;
import co.cysavan.awair.repository.DeviceNotificationSettingUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceNotificationSettingFactory2 implements Factory<DeviceSettingNotificationPresenter> {
  private final DeviceSettingNotificationModule module;

  /**
   * Provider for the view that the presenter receives under the parameter name interactor.
   */
  private final Provider<DeviceSettingNotificationView> interactorProvider;

  private final Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider;

  private final Provider<DeviceNotificationSettingService> repositoryProvider;

  private final Provider<DeviceNotificationSettingUpdateService> remoteProvider;

  private final Provider<ADeviceNotificationSetting> settingProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  /**
   * Boxed Integer, so a provider may yield null; provideNotificationSetting passes it on
   * unchecked, since only the module's result is null-checked.
   */
  private final Provider<Integer> deviceIdProvider;

  public DeviceNotificationSettingFactory2(DeviceSettingNotificationModule module,
      Provider<DeviceSettingNotificationView> interactorProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceNotificationSettingService> repositoryProvider,
      Provider<DeviceNotificationSettingUpdateService> remoteProvider,
      Provider<ADeviceNotificationSetting> settingProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteProvider = remoteProvider;
    this.settingProvider = settingProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Equivalent to calling the constructor; nothing is cached, so each call returns a separate
   * factory.
   */
  public static DeviceNotificationSettingFactory2 create(DeviceSettingNotificationModule module,
      Provider<DeviceSettingNotificationView> interactorProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceNotificationSettingService> repositoryProvider,
      Provider<DeviceNotificationSettingUpdateService> remoteProvider,
      Provider<ADeviceNotificationSetting> settingProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return new DeviceNotificationSettingFactory2(module, interactorProvider, lifecycleProvider, repositoryProvider, remoteProvider, settingProvider, deviceTypeProvider, deviceIdProvider);
  }

  /**
   * Resolves every provider once, in parameter order, before delegating; an exception from one
   * provider stops the later ones from being resolved.
   */
  public static DeviceSettingNotificationPresenter proxyProvideNotificationSetting(
      DeviceSettingNotificationModule instance,
      Provider<DeviceSettingNotificationView> interactorProvider,
      Provider<rx.Observable<com.trello.rxlifecycle.ActivityEvent>> lifecycleProvider,
      Provider<DeviceNotificationSettingService> repositoryProvider,
      Provider<DeviceNotificationSettingUpdateService> remoteProvider,
      Provider<ADeviceNotificationSetting> settingProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIdProvider) {
    return provideNotificationSetting(instance, interactorProvider.get(), lifecycleProvider.get(), repositoryProvider.get(), remoteProvider.get(), settingProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  /**
   * Works on already-resolved values and touches no provider; which presenter class is built is
   * decided entirely by the module.
   */
  public static DeviceSettingNotificationPresenter provideNotificationSetting(
      DeviceSettingNotificationModule instance, DeviceSettingNotificationView interactor,
      rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle, DeviceNotificationSettingService repository,
      DeviceNotificationSettingUpdateService remote, ADeviceNotificationSetting setting,
      DeviceModel deviceType, Integer deviceId) {
    DeviceSettingNotificationPresenter provided = instance.provideDevicePresenter(interactor, lifecycle, repository, remote, setting, deviceType, deviceId);
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the failure surfaces here rather than at a later use of the presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DeviceSettingNotificationPresenter get() {
    // The factory keeps no presenter of its own, so each call reaches the module again with
    // freshly resolved dependencies.
    return proxyProvideNotificationSetting(module, interactorProvider, lifecycleProvider, repositoryProvider, remoteProvider, settingProvider, deviceTypeProvider, deviceIdProvider);
  }
}
