/*
 * Handles the server's reply to a device registration. When the reply carries a device token, it
 * sends that token, with the device name and location given at construction, through the Bluetooth
 * service connection. Errors go only to the ApiErrorSubscriber base.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.api.response.register.DeviceRegisterResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.StringUtil;

class DeviceRegisterSubscriber extends ApiErrorSubscriber<DeviceRegisterResponse> {
  final SetupBlePresenterImpl presenter;
  final String deviceName;
  final Integer locationId;

  DeviceRegisterSubscriber(SetupBlePresenterImpl presenter, String name, Integer locationId) {
    this.presenter = presenter;
    this.deviceName = name;
    this.locationId = locationId;
  }

  @Override public void onNext(DeviceRegisterResponse response) {
    super.onNext(response);

    String deviceToken = response.getDeviceToken();
    // A null or empty token sends nothing to the device, and nothing is reported.
    if (!StringUtil.isNullOrEmpty(deviceToken)) {
      presenter.bluetoothManager.getService().sendDeviceToken(deviceName, locationId, deviceToken);
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
  }
}
