/*
 * Shows a plain firmware version string in the view, with no upgrade offered and no target
 * version.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class FirmwareVersionStringSubscriber extends ApiErrorSubscriber<String> {

  final DeviceSettingPresenterImpl presenter;

  FirmwareVersionStringSubscriber(DeviceSettingPresenterImpl slf) {
    presenter = slf;
  }

  @Override
  public void onNext(String s) {
    super.onNext(s);
    presenter.view.onFirmwareVersionChanged(s, false, null);
  }

}
