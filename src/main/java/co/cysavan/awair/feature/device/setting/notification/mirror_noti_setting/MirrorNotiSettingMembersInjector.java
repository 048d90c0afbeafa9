/*
 * Fills MirrorNotiSettingActivity's three @Inject fields from their providers. injectMembers asks
 * each provider for one value, in the order device id, device type, presenter. It hands each value
 * to a static setter that assigns the package-private field directly.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MirrorNotiSettingMembersInjector implements MembersInjector<MirrorNotiSettingActivity> {
  private final Provider<Integer> deviceIdProvider;

  private final Provider<DeviceModel> deviceTypeProvider;

  private final Provider<MirrorNotiSettingPresenter> presenterProvider;

  public MirrorNotiSettingMembersInjector(Provider<Integer> deviceIdProvider,
      Provider<DeviceModel> deviceTypeProvider,
      Provider<MirrorNotiSettingPresenter> presenterProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MirrorNotiSettingActivity instance) {
    // Each provider's get() is called once per injectMembers, so calling injectMembers again
    // replaces all three fields with new provider values.
    injectDeviceId(instance, deviceIdProvider.get());
    injectDeviceType(instance, deviceTypeProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDeviceType(MirrorNotiSettingActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(MirrorNotiSettingActivity instance, Integer deviceID) {
    instance.deviceID = deviceID;
  }

  public static void injectPresenter(MirrorNotiSettingActivity instance,
      MirrorNotiSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
