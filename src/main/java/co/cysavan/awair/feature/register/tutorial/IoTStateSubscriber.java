/*
 * Holds an optional DisplayAmbient chosen when the post is started and applies it to the
 * presenter's view on success.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.model.glowc.display.DisplayAmbient;
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * Shows the ambient once the IoT state has been posted.
 */
class IoTStateSubscriber extends ApiErrorSubscriber<PostIoTStateResponse> {

    private final TutorialPresenter owner;
    private final DisplayAmbient ambient;

    IoTStateSubscriber(final TutorialPresenter owner, final DisplayAmbient ambient) {
        this.owner = owner;
        this.ambient = ambient;
    }

    @Override
    public void onNext(PostIoTStateResponse t) {
        super.onNext(t);
        // With a null ambient, success does nothing beyond the base class, and the view keeps
        // whatever it already showed.
        if (ambient != null) {
            owner.view.showAmbient(ambient);
        }
    }

    /**
     * Adds nothing to the base error handling, so the view is not touched on failure.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
