/*
 * After the location update succeeds, stores the new location locally, refreshes the view's
 * location dialog and announces the change on the event bus. All values are captured at
 * construction, and the response itself is ignored.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bus.BusProvider;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.StringUtil;

class LocationUpdateSubscriber extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;
  final DeviceModel deviceType;
  final Integer deviceId;
  final String locationName;
  final Double latitude;
  final Double longitude;

  LocationUpdateSubscriber(DeviceSettingPresenterImpl p, DeviceModel d, Integer i, String n,
      Double l, Double d2) {
    presenter = p;

    deviceType = d;
    deviceId = i;
    locationName = n;
    latitude = l;
    longitude = d2;
  }

  @Override
  public void onNext(Object o) {
    super.onNext(o);
    // deviceId is unboxed, so a null id throws here before the view or the bus are touched.
    presenter.deviceStore.setLocation(deviceType, deviceId.intValue(), locationName, latitude, longitude);
    presenter.view.refreshLocationDialog();
    // A null or empty name is posted as an empty string, so listeners never receive null.
    BusProvider.getBus().post("change_location", StringUtil.isNullOrEmpty(locationName) ? "" : locationName);
  }

}
