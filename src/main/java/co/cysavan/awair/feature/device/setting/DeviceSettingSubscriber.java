/*
 * Handles an API result of any type entirely through ApiErrorSubscriber, overriding nothing; it
 * only keeps a reference to the settings presenter.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeviceSettingSubscriber extends ApiErrorSubscriber<Object> {
  final DeviceSettingPresenterImpl owner;

  DeviceSettingSubscriber(DeviceSettingPresenterImpl deviceSettingPresenterImpl) {
    this.owner = deviceSettingPresenterImpl;
  }
}
