/*
 * Subscriber for an API call whose result needs no handling beyond what ApiErrorSubscriber already
 * does in onNext.
 */
package co.cysavan.awair.feature.account;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PlainSubscriber extends ApiErrorSubscriber<Object> {
  final AccountPresenter presenter;

  PlainSubscriber(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object result) {
    super.onNext(result);
  }
}
