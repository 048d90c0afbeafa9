/*
 * Takes the space list from a space-preference response and hands it, together with the captured
 * device id, to the presenter's assignRoom.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.model.spaceroom.Space;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

import java.util.ArrayList;

class SpacePreferenceSubscriber extends ApiErrorSubscriber<SpacePreferenceResponse> {

  final DeviceSettingPresenterImpl presenter;
  final Integer deviceId;

  SpacePreferenceSubscriber(DeviceSettingPresenterImpl p, Integer i) {
    presenter = p;

    deviceId = i;
  }

  @Override
  public void onNext(SpacePreferenceResponse spacePreferenceResponse) {
    super.onNext(spacePreferenceResponse);
    // The list from getData is passed as is; an empty or null list goes straight to assignRoom.
    ArrayList<Space> sps = spacePreferenceResponse.getData();
    presenter.assignRoom(sps, deviceId);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}
