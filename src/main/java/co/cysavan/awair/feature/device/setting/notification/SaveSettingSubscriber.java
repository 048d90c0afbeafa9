/*
 * Receives the setting refetched after a save. It logs an analytics event for the device and posts
 * the fetched setting on the event bus under "change_device_notification_setting". Errors go
 * straight to ApiErrorSubscriber's handling.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SaveSettingSubscriber extends ApiErrorSubscriber<ADeviceNotificationSetting> {
  final DeviceNotificationSettingPresenter parent;
  final DeviceModel deviceType;
  final Integer deviceId;
  /**
   * The edited model as it was sent; analytics logs this object, while the bus carries the
   * refetched copy.
   */
  final ADeviceNotificationSetting setting;

  SaveSettingSubscriber(DeviceNotificationSettingPresenter parent, DeviceModel deviceType,
      Integer deviceId, ADeviceNotificationSetting setting) {
    this.parent = parent;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
    this.setting = setting;
  }

  @Override public void onNext(ADeviceNotificationSetting device) {
    super.onNext(device);
    // deviceId.intValue() throws a NullPointerException if a null id was passed to the
    // constructor.
    AnalyticsEvents.logDeviceNotificationChange(deviceType, deviceId.intValue(), setting);
    BusProvider.getBus().post("change_device_notification_setting", device);
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }
}
