/*
 * Subscriber that ignores what it receives and treats any emitted value as the signal to end the
 * tutorial.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

/**
 * Finishes the tutorial once the device list has arrived.
 */
class DeviceListSubscriber extends ApiErrorSubscriber<Object> {

    private final TutorialPresenter owner;

    DeviceListSubscriber(TutorialPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object aThings) {
        super.onNext(aThings);
        // deviceType and deviceId are read from the presenter when the value arrives, after the
        // base onNext has run.
        owner.completeTutorial(owner.deviceType, owner.deviceId);
    }
}
