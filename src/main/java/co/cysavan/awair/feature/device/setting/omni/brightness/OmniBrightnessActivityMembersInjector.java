package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.api.DeviceModel;

import dagger.MembersInjector;

/**
 * Sets the injected fields of {@link OmniBrightnessActivity}.
 */
public final class OmniBrightnessActivityMembersInjector
  implements MembersInjector<OmniBrightnessActivity> {

  /**
   * These setters write the fields directly, so the injected fields of OmniBrightnessActivity must
   * stay visible within this package.
   */
  public static void setDeviceType(OmniBrightnessActivity instance, DeviceModel deviceType) {
    instance.deviceType = deviceType;
  }

  public static void setDeviceId(OmniBrightnessActivity instance, Integer deviceId) {
    instance.deviceId = deviceId;
  }

  public static void setPresenter(OmniBrightnessActivity instance,
      OmniBrightnessPresenter presenter) {
    instance.presenter = presenter;
  }
}
