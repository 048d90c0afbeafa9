/*
 * Subscriber for the token-deletion call: it raises the busy overlay when the call starts, lowers
 * it on error, and on the first emitted value lowers it and finishes the screen.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class DeleteTokenSubscriber extends LoggingSubscriber<Object> {

    final NestListPresenterImpl presenter;

    DeleteTokenSubscriber(NestListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.onFailure();
    }

    @Override
    public void onNext(Object o) {
        // Any emitted value, including null, counts as done, so the overlay is lowered before the
        // screen closes.
        presenter.view.onFailure();
        presenter.view.closeScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.onSuccess();
    }
}
