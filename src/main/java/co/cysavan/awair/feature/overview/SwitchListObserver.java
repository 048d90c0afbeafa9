/*
 * Writes the glow switch value fetched for one device and position into the presenter's device
 * store, where later reads of that switch pick it up.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.response.SwitchListResponse;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SwitchListObserver extends ApiErrorSubscriber<SwitchListResponse> {
  final OverviewPresenter2 presenter;
  final DeviceModel device;
  final int position;

  SwitchListObserver(
      OverviewPresenter2 presenter,
      DeviceModel deviceModel,
      int position) {
    this.presenter = presenter;
    this.device = deviceModel;
    this.position = position;
  }

  @Override
  public void onNext(SwitchListResponse switchListResponse) {
    // Unlike the other observers in this package, super.onNext is not called here. A null response
    // is skipped, and with no onError override, failures get only the base handling.
    if (switchListResponse != null) {
      this.presenter.deviceStateStore.setGlowSwitch(device, position, switchListResponse.getSwitch());
    }
  }
}
