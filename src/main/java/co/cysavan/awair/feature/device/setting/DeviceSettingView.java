/*
 * Callbacks from the device settings presenter to its screen: commands to open sub-screens,
 * refresh notices, and results such as firmware versions, settings and the device's location. The
 * presenter calls them on the Android main thread after each request completes.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.model.spaceroom.Space;

public interface DeviceSettingView {
  void openClockSetting(DeviceModel deviceModel, int sense, AClockSetting setting);

  void openSleepReportSetting(DeviceModel deviceModel,
      int sense, ASleepReportSetting setting);

  void refreshSettings();

  void openOverview();

  /**
   * The presenter calls this after knocking, display, LED and night-light brightness commands
   * succeed, not only after firmware changes.
   */
  void onFirmwareUpdateStarted();

  void onFirmwareUpdateCompleted();

  void onNotificationSettingChanged(ADeviceNotificationSetting notificationSetting);

  void onSleepReportSettingChanged(ASleepReportSetting sleepReportSetting);

  void showProgress();

  void hideProgress();

  void loadAwairSettings(boolean enabled);

  void loadOmniSettings(boolean enabled);

  void loadRev2Settings(boolean enabled);

  void loadGlowSettings(boolean enabled);

  void loadGlowCSettings(boolean enabled);

  void setupTemperatureUnit();

  /**
   * Carries the current version, whether an update is in progress and the desired version, which
   * are the same three values ToggleSubscriber applies.
   */
  void onFirmwareVersionChanged(String current, boolean updating, String desired);

  /**
   * Called once for each room whose device list contains the device, so it can run more than once
   * or not at all.
   */
  void onLocationSelected(Space locationSpace, Room room, ADevice device);

  void openNotificationSetting(String jsonNotificationStr);

  void onClockModeChanged(Boolean aBoolean);

  void refreshLocationDialog();

  void refreshFirmwareInfo();
}
