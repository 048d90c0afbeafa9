/*
 * Checks the user in a loaded HomeSnapshot. With neither first nor last name set it navigates to
 * the profile screen and leaves progress shown; otherwise it hides progress and shows the profile
 * error. Errors hide progress, and only non-network errors reach handleErrorResponse.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.snapshot.HomeSnapshot;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.StringUtil;

class UserCheckSubscriber extends ApiErrorSubscriber<HomeSnapshot> {

    final RegisterPresenterImpl callbacks;

    UserCheckSubscriber(RegisterPresenterImpl callback) {
        callbacks = callback;
    }

    @Override
    public void onNext(final HomeSnapshot response) {
        final AUser user = response.getUser();
        // Both names must be null or empty to count as missing, so a user with only a first name
        // takes the profile-error path. The snapshot's user must be non-null.
        if (StringUtil.isNullOrEmpty(user.getFirstName()) && StringUtil.isNullOrEmpty(user.getLastName())) {
            callbacks.view.navigateToProfile();
        } else {
            callbacks.view.hideProgress();
            callbacks.view.showProfileError();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callbacks.view.hideProgress();

        if (!callbacks.isNetworkError(e))
        callbacks.handleErrorResponse(e);
    }

    @Override
    public void onStart() {
        super.onStart();
        callbacks.view.showProgress();
    }
}
