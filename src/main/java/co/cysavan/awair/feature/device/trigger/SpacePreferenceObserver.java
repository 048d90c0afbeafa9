/*
 * Checks, once space preferences are fetched, whether the device at the given position still has
 * its space selected. It tells the view only when it does not.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpacePreferenceObserver extends ApiErrorSubscriber<SpacePreferenceResponse> {

    final TriggerPresenter2 presenter;
    final int position;

    SpacePreferenceObserver(TriggerPresenter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(SpacePreferenceResponse response) {
        super.onNext(response);
        Space defaultSpace = new Space();
        // The empty Space is handed to isDeviceUnshared and its name is read afterwards, so the
        // name shown comes from whatever that call sets on it. A true result shows nothing.
        boolean spaceStillSelected = AwairApplication.isDeviceUnshared(position, response.getData(), defaultSpace);
        if (!spaceStillSelected) {
            presenter.view.showSpaceSelected(false, defaultSpace.getName());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
