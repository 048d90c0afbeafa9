/*
 * Pushes each notification flag emitted by the preference stream to the view, so the label follows
 * later changes as well as the first value.
 */
package co.cysavan.awair.feature.account;

import co.cysavan.awair.subscriber.LoggingSubscriber;

/**
 * Updates the notification setting.
 */
class NotificationObserver extends LoggingSubscriber<Boolean> {
    final AccountPresenter presenter;

    NotificationObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean enabled) {
        super.onNext(enabled);
        presenter.view.setNotificationEnabled(enabled);
    }
}
