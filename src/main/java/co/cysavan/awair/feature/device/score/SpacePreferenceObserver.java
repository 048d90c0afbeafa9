/*
 * Checks a space preference response against the space id given at construction. When
 * AwairApplication.isDeviceUnshared returns false, it asks the view to show a message with the
 * space's name.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.AwairApplication;
import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SpacePreferenceObserver extends ApiErrorSubscriber<SpacePreferenceResponse> {

  final ScorePresenter owner;
  final int spaceId;

  SpacePreferenceObserver(ScorePresenter owner, int spaceId) {
    this.owner = owner;
    this.spaceId = spaceId;
  }

  @Override public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
    super.onNext(spacePreferenceResponse);
    // An empty Space is passed into isDeviceUnshared. The name shown is whatever that call leaves
    // in it, and it is read only in the false case.
    Space space = new Space();
    if (!AwairApplication.isDeviceUnshared(this.spaceId, spacePreferenceResponse.getData(), space)) {
      owner.view.showMessage(false, space.getName());
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
  }
}
