package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * Result of the OTA upgrade command. Nothing is shown here: the upgrade's progress arrives over
 * MQTT, and a failure is only logged and reported.
 */
class OtaUpgradeCallback extends ApiErrorSubscriber<Object> {
    final FirmwareUpdaterImpl presenter;

    OtaUpgradeCallback(FirmwareUpdaterImpl presenter) {
        this.presenter = presenter;
    }
}
