/*
 * Fills the activity's three injected fields in this order: device type, device id, then
 * presenter. Each value is resolved from its own provider at injection time. Each static inject
 * method assigns a single field and can be called on its own.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoNotDisturbSettingActivity_MembersInjector implements MembersInjector<DoNotDisturbSettingActivity> {
  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<Integer> deviceIDProvider;

  private final Provider<DoNotDisturbSettingPresenter> presenterProvider;

  public DoNotDisturbSettingActivity_MembersInjector(
      Provider<DeviceModel> deviceTypeProvider,
      Provider<Integer> deviceIDProvider,
      Provider<DoNotDisturbSettingPresenter> presenterProvider) {
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIDProvider = deviceIDProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DoNotDisturbSettingActivity instance) {
    injectDeviceType(instance, deviceTypeProvider.get());
    injectDeviceId(instance, deviceIDProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's package-private field directly, which works because both classes share
   * a package.
   */
  public static void injectDeviceType(DoNotDisturbSettingActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(DoNotDisturbSettingActivity instance, Integer deviceID) {
    instance.deviceID = deviceID;
  }

  public static void injectPresenter(DoNotDisturbSettingActivity instance,
      DoNotDisturbSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
