/*
 * Contract the activity drives: onCreate once its setup is done, and saveSettings with the full
 * state of the screen on every change.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;

public interface DeviceSettingNotificationPresenter {
    void onCreate();
    /**
     * Every argument is sent on each call; the activity passes the dust switch for both dust and
     * PM2.5 and the device's default time zone ID.
     */
    void saveSettings(DeviceModel deviceType,
                      Integer deviceId,
                      boolean allNotificationEnabled,
                      boolean tempEnabled,
                      boolean humidEnabled,
                      boolean co2Enabled,
                      boolean vocEnabled,
                      boolean dustEnabled,
                      boolean pm25enabled,
                      boolean glowTriggerNotificationEnabled,
                      String mirrorNotificationMode,
                      boolean doNotDistrub,
                      String timeZoneId);
}
