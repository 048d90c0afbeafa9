/*
 * Passes the space list from a space preference response straight to the view's showSpaceList. On
 * error it adds nothing to the base subscriber's handling and makes no view call, so the screen
 * keeps whatever list it showed before.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpacePreferenceObserver extends ApiErrorSubscriber<SpacePreferenceResponse> {
    final OverviewPresenter2 presenter;

    SpacePreferenceObserver(OverviewPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
        super.onNext(spacePreferenceResponse);
        presenter.view.showSpaceList(spacePreferenceResponse.getData());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
