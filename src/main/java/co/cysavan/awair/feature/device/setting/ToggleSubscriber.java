/*
 * Handles the Boolean result of a toggle request. On true it re-applies the activity's stored
 * firmware version, update flag and desired version through applyFirmwareInfo; on false it only
 * logs.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ToggleSubscriber extends LoggingSubscriber<Boolean> {
  final DeviceSettingActivity activity;

  ToggleSubscriber(final DeviceSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Boolean success) {
    super.onNext(success);
    if (success) {
      activity.applyFirmwareInfo(activity.firmwareVersion, activity.firmwareUpdateFlag,
          activity.desiredFirmwareVersion);
    }
  }
}
