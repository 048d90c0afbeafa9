/*
 * Handles the one-minute timer. After the base subscriber gets the value, true shows the timeout
 * view, and during onboarding it also reveals the toolbar's close button, since onboarding hides
 * the buttons and ignores back.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class OneMinuteTimeoutObserver extends LoggingSubscriber<Boolean> {
    final FirmwareUpdateActivity activity;

    OneMinuteTimeoutObserver(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }

    @Override
    public void onNext(Boolean value) {
        super.onNext(value);
        if (value.booleanValue()) {
            this.activity.showTimeoutState();
            if (this.activity.fromOnboarding.booleanValue()) {
                this.activity.toolbar.showCloseButton();
            }
        }
    }
}
