/*
 * Handles a registration request whose result is ignored. It shows progress on start and hides it
 * on success or failure; success marks the view as not signed up, and only non-network errors
 * reach the presenter's email-error handler.
 */
package co.cysavan.awair.feature.register;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ActionSubscriber extends ApiErrorSubscriber<Object> {

    final RegisterPresenterImpl callbacks;

    ActionSubscriber(RegisterPresenterImpl callback) {
        callbacks = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callbacks.view.hideProgress();
        if (!callbacks.isNetworkError(e))
        callbacks.handleEmailError(e);
    }

    @Override
    public void onNext(Object object) {
        super.onNext(object);
        callbacks.view.hideProgress();
        callbacks.view.setSignedUp(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        callbacks.view.showProgress();
    }
}
