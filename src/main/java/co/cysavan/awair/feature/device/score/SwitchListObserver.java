/*
 * Handles the switch list for one device slot. The overlay is hidden whether the request succeeds
 * or fails. On success the switch is stored for the type and position, and the view's enabled
 * state is then set from that slot's stored preference, not from the response.
 */
package co.cysavan.awair.feature.device.score;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.response.SwitchListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.display.DeviceUtils;

@SuppressWarnings("ConstantConditions")
class SwitchListObserver extends ApiErrorSubscriber<SwitchListResponse> {

  final ScorePresenter owner;
  final DeviceModel deviceType;
  final int position;

  SwitchListObserver(ScorePresenter owner, DeviceModel deviceType, int position) {
    this.owner = owner;
    this.deviceType = deviceType;
    this.position = position;
  }

  @Override public void onNext(SwitchListResponse switchListResponse) {
    // The overlay is hidden before the null check, so it goes away even for a null response.
    owner.view.hideOverlay();
    // A null response changes neither storage nor the enabled state.
    if (switchListResponse != null) {
      // Switches are stored for this type and position before the plug shows the stored state.
      owner.storage.setGlowSwitch(deviceType, position, switchListResponse.getSwitch());
      owner.view.setEnabled(DeviceUtils.isGlowOn(owner.storage.getDevicePreference(deviceType, position).getPreference().get()));
    }
  }

  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    owner.view.hideOverlay();
  }
}
