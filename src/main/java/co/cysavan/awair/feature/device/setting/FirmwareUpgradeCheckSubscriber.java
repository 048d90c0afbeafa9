/*
 * Handles a pair holding an upgrade-check response and the device's current firmware version. It
 * shows the version with upgrade availability and the target version, then updates progress from
 * the FirmwareRegistry status. deviceType and deviceId together form the registry key.
 */
package co.cysavan.awair.feature.device.setting;

import androidx.core.util.Pair;

import co.cysavan.awair.api.DeviceKey;
import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.AFirmwareVersion;
import co.cysavan.awair.api.response.device.firmware.CheckUpgradeResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.firmware.FirmwareRegistry;
import co.cysavan.awair.util.firmware.FirmwareStatus;

class FirmwareUpgradeCheckSubscriber
    extends ApiErrorSubscriber<Pair<CheckUpgradeResponse, AFirmwareVersion>> {

  final DeviceSettingPresenterImpl presenter;
  final DeviceModel deviceType;
  final Integer deviceId;

  FirmwareUpgradeCheckSubscriber(DeviceSettingPresenterImpl p, DeviceModel d, Integer i) {
    presenter = p;

    deviceType = d;
    deviceId = i;
  }

  @Override
  public void onNext(Pair<CheckUpgradeResponse, AFirmwareVersion> pair) {
    super.onNext(pair);

    CheckUpgradeResponse checkUpgradeResponse = pair.first;
    AFirmwareVersion firmwareVersion = pair.second;
    String version = null;
    if (firmwareVersion != null) {
      version = firmwareVersion.getVersion();
    }

    // Three cases. Both values present shows the real data. No version shows 1.0.0 with no
    // upgrade. A version with a null response leaves the firmware display unchanged.
    if (checkUpgradeResponse != null && version != null) {
      presenter.view.onFirmwareVersionChanged(version, checkUpgradeResponse.getUpgradeAvailable(),
          checkUpgradeResponse.getTargetVersion());
    } else if (version == null) {
      // No version reported, show a default one
      presenter.view.onFirmwareVersionChanged("1.0.0", false, null);
    }

    final FirmwareStatus status =
        FirmwareRegistry.getStatus(new DeviceKey(deviceType, deviceId));

    // Only an optional status drives the view: mandatory true reports completion, and mandatory
    // null or false reports a started update. A null or non-optional status makes no call.
    if (status != null && status.getOptional()) {
      if (status.getMandatory() != null && status.getMandatory()) {
        presenter.view.onFirmwareUpdateCompleted();
      } else {
        presenter.view.onFirmwareUpdateStarted();
      }
    }
  }
}
