/*
 * Contract for the device settings screen's logic, implemented in this package by
 * DeviceSettingPresenterImpl. The get methods return a value at once, read from local preferences
 * in that implementation. The load, set and save methods return nothing and report their results
 * through DeviceSettingView callbacks. Most methods identify the device by a DeviceModel together
 * with an integer id.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceFeature;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.ProductVariant;
import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

public interface DeviceSettingPresenter {
  String getDeviceName(DeviceModel data, int data2);

  Boolean getNightLightEnabled(DeviceModel data, int data2);

  DisplayMode2 getDisplayMode(DeviceModel data, int data2);

  /**
   * In DeviceSettingPresenterImpl this deletes the presenter's device and then opens the overview
   * screen; it does not start any general subscription.
   */
  void subscribe();

  void setKnockingMode(DeviceModel data, int data2, DeviceFeature data3, String value);

  Integer getBrightness(DeviceModel deviceModel, int deviceId);

  void loadClockMode(DeviceModel deviceModel, int deviceId);

  void loadTimeZone(DeviceModel deviceModel, int deviceId);

  /**
   * name is sent as the location name, together with the coordinates, in a device patch request.
   */
  void updateDeviceLocation(DeviceModel deviceModel, Integer deviceId, String name, Double latitude,
      Double longitude);

  void checkFirmwareUpgrade(DeviceModel deviceModel, Integer deviceId);

  void loadKnockingSettings(DeviceModel deviceModel, int sense);

  void loadFirmwareVersion(DeviceModel device, Integer id);

  void setDisplayMode(DeviceModel deviceModel,
      int deviceId, DeviceFeature deviceFeature, String mode);

  void loadSafetyFeatureSettings(ProductVariant productVariant,
      DeviceModel deviceModel, Integer deviceId);

  void setSafetyFeature(DeviceModel deviceModel, int deviceId,
      DeviceFeature deviceFeature, boolean enabled);

  /**
   * Starts watching the cached device record, so later changes reach the screen while the activity
   * lives.
   */
  void loadDevice();

  void setTempUnit(DeviceModel deviceModel, int deviceId);

  void setLedMode(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature, String value);

  void setTimezone(DeviceModel deviceModel, int deviceId, DeviceFeature deviceFeature);

  void setNightLightBrightness(DeviceModel deviceModel, int deviceIdInt,
      DeviceFeature displayCommand, Integer brightness);

  void setLightBeaconEnabled(DeviceModel deviceModel, int deviceIdInt,
      DeviceFeature lightBeaconCommand,
      boolean enabled);

  AutoSetting getSettings(DeviceModel deviceModel, int deviceId);

  void saveNotificationSetting(ADeviceNotificationSetting notificationSetting);

  void saveClockSetting(DeviceModel deviceModel, int deviceId, AClockSetting setting);

  void saveSleepReportSetting(DeviceModel deviceModel, int deviceId, ASleepReportSetting setting);

  /**
   * Changes the user's account temperature unit on the server and then in the locally cached user.
   */
  void setUserTempUnit(final TemperatureUnit unit);

  /**
   * Finds the space and room that contain the device with this id and reports each match to the
   * view.
   */
  void loadSpaces(Integer deviceId);

  void setDeviceName(DeviceModel deviceModel, Integer Id, String deviceName);
}
