/*
 * Handles the space preference fetched when setTimezone finds no stored device. It saves every
 * device in the response into the device store, then calls setTimezone again with the same
 * preference so the device can be looked up anew. Errors go only to ApiErrorSubscriber.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.SpaceUtil;

class SpacePreferenceSubscriber extends ApiErrorSubscriber<SpacePreferenceResponse> {

  final SpacePreferencePresenter presenter;
  final String preference;

  SpacePreferenceSubscriber(SpacePreferencePresenter presenter, String preference) {
    this.presenter = presenter;
    this.preference = preference;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }

  @Override public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
    super.onNext(spacePreferenceResponse);
    presenter.deviceStore.updateDevices(
        SpaceUtil.getAllDevices(spacePreferenceResponse.getData()));

    presenter.setTimezone(preference);
  }
}
