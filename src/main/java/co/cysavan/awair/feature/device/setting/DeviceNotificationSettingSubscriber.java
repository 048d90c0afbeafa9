/*
 * Passes a fetched device notification setting to the presenter's view after the base subscriber's
 * handling; a failure updates nothing in the view.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeviceNotificationSettingSubscriber extends ApiErrorSubscriber<ADeviceNotificationSetting> {

  final DeviceSettingPresenterImpl presenter;

  DeviceNotificationSettingSubscriber(DeviceSettingPresenterImpl s) {
    presenter = s;
  }

  @Override
  public void onNext(ADeviceNotificationSetting aDeviceNotificationSetting) {
    super.onNext(aDeviceNotificationSetting);
    presenter.view.onNotificationSettingChanged(aDeviceNotificationSetting);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

}
