/*
 * Receives the space preference reply for one device and, when AwairApplication.isDeviceUnshared
 * returns false, tells the view to disable clicks. It passes the name held by the Space object
 * given to that check, read after the check returns. Errors pass to ApiErrorSubscriber unchanged.
 */
package co.cysavan.awair.feature.device.awairplus;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpacePreferenceObserver extends ApiErrorSubscriber<SpacePreferenceResponse> {

    final AwairPlusPresenterImpl presenter;
    final int deviceId;

    SpacePreferenceObserver(AwairPlusPresenterImpl presenter, int deviceId) {
        this.presenter = presenter;
        this.deviceId = deviceId;
    }

    @Override
    public void onNext(SpacePreferenceResponse response) {
        // Base handling runs before the check.
        super.onNext(response);
        Space deviceUnshared = new Space();
        // Disables the items and reports the space name when the check fails
        if (!AwairApplication.isDeviceUnshared(deviceId, response.getData(), deviceUnshared)) {
            presenter.view.setClickState(false, deviceUnshared.getName());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
