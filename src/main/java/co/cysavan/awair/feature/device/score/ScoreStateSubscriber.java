/*
 * Handles the response to a posted IoT state. onNext first lets ApiErrorSubscriber process the
 * value, then asks the owning ScorePresenter to fetch IoT meta. onError only defers to the base
 * class, so a failed post triggers no meta fetch.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class ScoreStateSubscriber extends ApiErrorSubscriber<PostIoTStateResponse> {
    final ScorePresenter owner;

    ScoreStateSubscriber(ScorePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onNext(PostIoTStateResponse response) {
        super.onNext(response);
        this.owner.fetchIoTMeta();
    }

    public void onError(Throwable e) {
        super.onError(e);
    }
}
