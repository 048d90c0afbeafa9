/*
 * Receives the device-list response for SpacePreferencePresenter. Each emitted response first asks
 * the view to start the tutorial, then hands the devices to the presenter's device store.
 * Completion and errors are overridden with empty bodies, so neither reaches the view.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.response.DevicesResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class DevicesSubscriber extends ApiErrorSubscriber<DevicesResponse> {
  final SpacePreferencePresenter presenter;
  DevicesSubscriber(SpacePreferencePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(DevicesResponse response) {
    presenter.view.startTutorial();
    presenter.deviceStore.updateDevices(response.getDevices());
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
  }
}
