/*
 * Copies the states list from an IoT state response into the presenter and then calls syncStates.
 * On failure the previous states stay in place and syncStates is still called, so the sync step
 * runs whether the request succeeds or fails.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

@SuppressWarnings("ConstantConditions")
class IoTStateObserver extends ApiErrorSubscriber<GetIoTStateResponse> {

  final ScorePresenter owner;

  IoTStateObserver(ScorePresenter owner) {
    this.owner = owner;
  }

  @Override public void onNext(final GetIoTStateResponse ioTStateResponse) {
    super.onNext(ioTStateResponse);
    owner.states = ioTStateResponse.getStates();
    owner.syncStates();
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    owner.syncStates();
  }
}
