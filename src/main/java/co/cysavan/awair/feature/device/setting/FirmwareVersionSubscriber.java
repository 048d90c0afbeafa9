/*
 * Shows the version from a fetched firmware record, with no upgrade offered and no target. The
 * record is dereferenced directly, so it must not be null.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.model.AFirmwareVersion;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class FirmwareVersionSubscriber extends ApiErrorSubscriber<AFirmwareVersion> {

  final DeviceSettingPresenterImpl presenter;

  FirmwareVersionSubscriber(DeviceSettingPresenterImpl p) {
    presenter = p;
  }

  @Override
  public void onNext(AFirmwareVersion aFirmwareVersion) {
    super.onNext(aFirmwareVersion);
    presenter.view
        .onFirmwareVersionChanged(aFirmwareVersion.getVersion(), false, null);
  }
}
