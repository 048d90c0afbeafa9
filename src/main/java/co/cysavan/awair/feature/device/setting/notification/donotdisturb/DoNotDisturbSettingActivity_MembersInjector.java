package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

public final class DoNotDisturbSettingActivity_MembersInjector implements MembersInjector<DoNotDisturbSettingActivity> {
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
