package co.cysavan.awair.feature.account;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

/**
 * Finishes log-out once the push token has been unregistered.
 */
class LogoutObserver extends ApiErrorSubscriber<Object> {
    final AccountPresenter presenter;

    LogoutObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
        super.onNext(result);
        presenter.view.onLogOutComplete();
    }

    /**
     * A failed unregister still logs the user out on this phone.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.onLogOutComplete();
    }
}
