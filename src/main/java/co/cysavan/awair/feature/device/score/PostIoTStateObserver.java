/*
 * Follows a posted IoT state change. On success it calls the presenter's fetchIoTMeta. On error
 * only the ApiErrorSubscriber base handles the failure, and fetchIoTMeta is not called.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

@SuppressWarnings({"ConstantConditions", "CodeBlock2Expr"})
class PostIoTStateObserver extends ApiErrorSubscriber<PostIoTStateResponse> {

  final ScorePresenter owner;

  PostIoTStateObserver(ScorePresenter owner) {
    this.owner = owner;
  }

  @Override public void onNext(PostIoTStateResponse postIoTStateResponse) {
    super.onNext(postIoTStateResponse);
    owner.fetchIoTMeta();
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
  }
}
