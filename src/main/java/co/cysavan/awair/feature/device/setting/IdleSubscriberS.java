/*
 * Subscribes with only the base ApiErrorSubscriber handling for results and errors.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class IdleSubscriberS extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;

  IdleSubscriberS(DeviceSettingPresenterImpl slf) {
    presenter = slf;
  }
}
