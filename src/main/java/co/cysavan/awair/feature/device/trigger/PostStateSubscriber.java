/*
 * Reacts to the result of posting a trigger state for a presenter: it shows the presenter's
 * progress indicator when the request starts and hides it again on success or on error.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.model.appliance.TriggerType;
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PostStateSubscriber extends ApiErrorSubscriber<PostIoTStateResponse> {
  final TriggerPresenter2 presenter;
  final TriggerType targetState;

  PostStateSubscriber(TriggerPresenter2 presenter, TriggerType targetState) {
    this.presenter = presenter;
    this.targetState = targetState;
  }

  @Override public void onNext(PostIoTStateResponse postIoTStateResponse) {
    super.onNext(postIoTStateResponse);
    this.presenter.view.hideProgress();
    this.presenter.setLoading(true);
    // The view is refreshed only when the posted state is OFF; any other target state leaves the
    // current view as it is.
    if (this.targetState == TriggerType.OFF) {
      this.presenter.view.refreshView();
    }
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
    this.presenter.view.hideProgress();
  }

  @Override public void onStart() {
    super.onStart();
    this.presenter.view.showProgress();
  }
}
