/*
 * Dagger members injector for the clock screen. Each static method assigns one field on the
 * activity directly, and the instance injectMembers throws.
 */
package co.cysavan.awair.feature.device.setting.clock;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

public final class ClockSettingActivity_MembersInjector
    implements MembersInjector<ClockSettingActivity> {

  // Members are injected only through the static methods below.
  @Override
  public void injectMembers(ClockSettingActivity instance) {
    throw new UnsupportedOperationException();
  }

  /**
   * The activity's fields are package-private, which lets this class in the same package assign
   * them without reflection.
   */
  public static void injectDeviceType(ClockSettingActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void injectDeviceId(ClockSettingActivity instance, Integer deviceID) {
    instance.deviceID = deviceID;
  }

  public static void injectPresenter(ClockSettingActivity instance, ClockSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
