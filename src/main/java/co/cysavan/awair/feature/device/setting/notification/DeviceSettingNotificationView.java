/*
 * Callback the screen implements to receive a loaded device type, id and notification setting; the
 * activity ignores the call if any is null.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;

public interface DeviceSettingNotificationView
{

    void onDeviceSettingLoaded(DeviceModel deviceType, Integer deviceId, ADeviceNotificationSetting notificationSetting);
}
