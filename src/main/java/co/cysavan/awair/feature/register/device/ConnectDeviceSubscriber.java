/*
 * After the device connection step emits, asks the Bluetooth service to scan for Wi-Fi networks
 * for the selected device type and device id. The request is skipped once bleTimeoutSubscription
 * has been unsubscribed.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.observer.LogSubscriber;

class ConnectDeviceSubscriber extends LogSubscriber<Object> {
  final SetupBleActivity activity;

  ConnectDeviceSubscriber(SetupBleActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Object o) {
    super.onNext(o);
    if (!activity.bleTimeoutSubscription.isUnsubscribed()) {
      activity.bluetoothService.getService().requestWifiScan(activity.getDeviceType(activity.selectedDevice), activity.deviceId);
    }
  }
}
