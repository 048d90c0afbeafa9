/*
 * Receives the stored user on each tick of the scheduled scan and tells the Bluetooth service to
 * start a Wi-Fi scan for the device, mode and user id. showLoading runs at subscribe time on the
 * calling thread, and an error shows the register error.
 */
package co.cysavan.awair.feature.register.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class WifiScanSubscriber extends LoggingSubscriber<AUser> {
  final SetupBlePresenterImpl presenter;
  final DeviceModel device;
  final int mode;

  WifiScanSubscriber(SetupBlePresenterImpl presenter, DeviceModel device, int mode) {
    this.presenter = presenter;
    this.device = device;
    this.mode = mode;
  }

  @Override public void onNext(AUser user) {
    super.onNext(user);
    // A user without an id skips the scan for this tick only; the next tick reads the preference
    // again.
    if(user.getUserId() !=null) {
      presenter.bluetoothManager.getService().startWifiScan(device, mode, user.getUserId().intValue());
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    presenter.view.showRegisterError();
  }

  @Override public void onStart() {
    super.onStart();
    presenter.view.showLoading();
  }
}
