/*
 * Relies entirely on ApiErrorSubscriber's base handling for every result and error.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class IdleSubscriberU extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;

  IdleSubscriberU(DeviceSettingPresenterImpl slf) {
    presenter = slf;
  }
}
