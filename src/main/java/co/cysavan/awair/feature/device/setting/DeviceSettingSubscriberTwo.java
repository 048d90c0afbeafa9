/*
 * Handles an untyped API result with ApiErrorSubscriber's behaviour unchanged, holding its owning
 * settings presenter in a field.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DeviceSettingSubscriberTwo extends ApiErrorSubscriber<Object> {
  final DeviceSettingPresenterImpl owner;

  DeviceSettingSubscriberTwo(DeviceSettingPresenterImpl deviceSettingPresenterImpl) {
    this.owner = deviceSettingPresenterImpl;
  }
}
