/*
 * Stores the IoT metadata response on the ScorePresenter and then calls its fetchIoTMeta. On
 * error, meta keeps its previous value but fetchIoTMeta is still called, so the presenter's next
 * step runs after success and failure alike.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

@SuppressWarnings("ConstantConditions")
class IoTMetaObserver extends ApiErrorSubscriber<GetIoTMetaResponse> {

  final ScorePresenter owner;

  IoTMetaObserver(ScorePresenter owner) {
    this.owner = owner;
  }

  @Override public void onNext(final GetIoTMetaResponse ioTMetaResponse) {
    super.onNext(ioTMetaResponse);
    owner.meta = ioTMetaResponse;
    owner.fetchIoTMeta();
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    owner.fetchIoTMeta();
  }
}
