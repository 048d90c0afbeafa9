/*
 * Forwards each setting from the presenter's onCreate stream to the view, along with the
 * presenter's device type and id, after LoggingSubscriber's own onNext handling.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class NotificationSettingSubscriber extends LoggingSubscriber<ADeviceNotificationSetting> {
  final DeviceNotificationSettingPresenter presenter;

  NotificationSettingSubscriber(DeviceNotificationSettingPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(ADeviceNotificationSetting setting) {
    super.onNext(setting);
    presenter.interactor.onDeviceSettingLoaded(presenter.deviceType, presenter.deviceId, setting);
  }
}
