/*
 * Handles the ten-minute timer started in onCreate. After passing the value to the base
 * subscriber, a true value switches to the timeout view, leaving the toolbar alone.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class TenMinuteTimeoutObserver extends LoggingSubscriber<Boolean> {
    final FirmwareUpdateActivity activity;

    TenMinuteTimeoutObserver(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }

    @Override
    public void onNext(Boolean value) {
        super.onNext(value);
        if (value.booleanValue()) {
            this.activity.showTimeoutState();
        }
    }
}
