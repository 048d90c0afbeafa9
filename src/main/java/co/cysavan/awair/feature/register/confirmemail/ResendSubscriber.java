/*
 * Receives the result of resending the confirmation email. On success it tells the view
 * onResendCompleted; on failure it reports a network error through the presenter, or otherwise the
 * server's message.
 */
package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ResendSubscriber extends ApiErrorSubscriber<Object> {
  final ConfirmEmailPresenter2 presenter;

  ResendSubscriber(ConfirmEmailPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    if (!presenter.isNetworkError(throwable)) {
      presenter.showErrorMessage(throwable);
    }
  }

  @Override public void onNext(Object response) {
    super.onNext(response);
    presenter.view.onResendCompleted();
  }
}
