/*
 * Acts on the display-list request only when it fails: after the ApiErrorSubscriber base has
 * handled the error, the presenter's view switches to its offline state. Successful responses
 * reach the base class only.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.response.DisplayListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

@SuppressWarnings("ConstantConditions")
class DisplayListObserver extends ApiErrorSubscriber<DisplayListResponse> {

  final ScorePresenter owner;

  DisplayListObserver(ScorePresenter owner) {
    this.owner = owner;
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    owner.view.showOffline();
  }
}
