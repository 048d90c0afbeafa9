/*
 * Reports a successful password-reset call to the presenter's view after the base
 * ApiErrorSubscriber has handled the result.
 */
package co.cysavan.awair.feature.account;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class RefreshSubscriber extends ApiErrorSubscriber<Object> {
  final AccountPresenter presenter;

  RefreshSubscriber(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object result) {
    super.onNext(result);
    presenter.view.onPasswordResetSent();
  }
}
