/*
 * When the earlier Bluetooth step emits, asks the activity's bound Bluetooth service to configure
 * Wi-Fi for the selected device type and device id. The request is sent only while the activity's
 * Wi-Fi timeout subscription is still active.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.observer.LogSubscriber;

class BluetoothCommandSubscriber extends LogSubscriber<Object> {
  final SetupBleActivity activity;
  final String[] args;
  final boolean retry;

  BluetoothCommandSubscriber(SetupBleActivity activity, String[] args, boolean retry) {
    this.activity = activity;
    // Indexes 1, 2 and 3 are passed to configureWifi in that order, so the array needs at least
    // four entries. Index 0 is not read here.
    this.args = args;
    this.retry = retry;
  }

  @Override public void onNext(Object o) {
    super.onNext(o);
    if (!activity.wifiTimeoutSubscription.isUnsubscribed()) {
      activity.bluetoothService.getService()
          .configureWifi(args[1], args[2], args[3], activity.getDeviceType(activity.selectedDevice),
              activity.deviceId,retry);
    }
  }
}
