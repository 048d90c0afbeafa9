/*
 * Shows a fetched device's score on the presenter's view, paired with the presenter's device type.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;

class DeviceScoreSubscriber extends LoggingSubscriber<ADevice> {

    private final TutorialPresenter owner;

    DeviceScoreSubscriber(TutorialPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(ADevice device) {
        super.onNext(device);
        // device must be non-null here, and its score goes to the view exactly as getScore returns
        // it, after the base onNext.
        owner.view.showScoreWithDevice(owner.deviceType, device.getScore());
    }
}
