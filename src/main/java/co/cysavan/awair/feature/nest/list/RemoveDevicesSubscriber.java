/*
 * Subscriber for the device, rule and token removal chain. It raises the busy overlay on start and
 * lowers it on error. On the first emitted value it lowers the overlay and closes the screen.
 */
package co.cysavan.awair.feature.nest.list;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class RemoveDevicesSubscriber extends ApiErrorSubscriber<Object> {

    final NestListPresenterImpl presenter;

    RemoveDevicesSubscriber(NestListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.onFailure();
    }

    @Override
    public void onNext(Object o) {
        presenter.view.onFailure();
        presenter.view.closeScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.onSuccess();
    }
}
