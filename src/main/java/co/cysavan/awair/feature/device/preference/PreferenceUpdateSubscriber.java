/*
 * Handles the result of the preference PUT. On a value it saves the category in the local device
 * store, posts it on the bus under "change_preference", and marks the view as changed, which sets
 * RESULT_OK, in that order. Errors only reach the base class, so a failed request leaves the
 * store, the bus and the result untouched.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class PreferenceUpdateSubscriber extends ApiErrorSubscriber<Object> {
  final DevicePreferencePresenterImpl presenter;
  final DeviceModel deviceType;
  final int deviceId;
  final String preference;

  PreferenceUpdateSubscriber(DevicePreferencePresenterImpl presenter, DeviceModel deviceType,
      int deviceId, String preference) {
    this.presenter = presenter;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
    this.preference = preference;
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }

  @Override public void onNext(Object o) {
    super.onNext(o);
    presenter.deviceManager.setPreference(deviceType, deviceId, preference);
    BusProvider.getBus().post("change_preference", preference);
    presenter.view.setPreferenceChanged(true);
  }

  @Override public void onStart() {
    super.onStart();
  }
}
