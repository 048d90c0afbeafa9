/*
 * Dagger members injector that fills a settings activity's presenter and deviceId fields.
 * injectMembers calls each provider once per call, presenter first, then writes the values
 * directly, so both fields must be visible to this class.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDeviceSettingActivity_MembersInjector implements MembersInjector<RoomDeviceSettingActivity> {
  private final Provider<RoomDeviceSettingPresenter> presenterProvider;

  private final Provider<Integer> deviceIdProvider;

  public RoomDeviceSettingActivity_MembersInjector(
      Provider<RoomDeviceSettingPresenter> presenterProvider, Provider<Integer> deviceIdProvider) {
    this.presenterProvider = presenterProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public void injectMembers(RoomDeviceSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectPresenter(
      RoomDeviceSettingActivity instance, RoomDeviceSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceId(RoomDeviceSettingActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }
}
