/*
 * Follows a HomeSnapshot load for registration. Start shows the loading panel, while success and
 * failure both hide spinner2. Success shows the profile error on the view, and only non-network
 * errors go to the presenter's handleErrorResponse.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ProfileLoadSubscriber extends ApiErrorSubscriber<HomeSnapshot> {

    final RegisterPresenterImpl callbacks;

    ProfileLoadSubscriber(RegisterPresenterImpl callback) {
        callbacks = callback;
    }

    @Override
    public void onNext(HomeSnapshot homeSnapshot) {
        super.onNext(homeSnapshot);
        callbacks.view.hideSpinner2();
        callbacks.view.showProfileError();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callbacks.view.hideSpinner2();
        if (!callbacks.isNetworkError(e))
        callbacks.handleErrorResponse(e);
    }

    @Override
    public void onStart() {
        super.onStart();
        callbacks.view.showLoadingPanel();
    }
}
