/*
 * Receives the score list emitted after a device's settings are saved, writes the values that were
 * sent into the locally stored device along with the first returned score, persists it and opens
 * the tutorial screen. A failure instead hides progress, shows a retry message and resets the
 * interest fragment. Progress is shown when the subscription starts and hidden on either outcome.
 * Both paths act through the presenter's shared view and deviceStore fields.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.api.model.score.AScore;
import co.cysavan.awair.api.model.score.AScoreList;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;
import co.cysavan.awair.util.ListUtil;

class DeviceUpdateSubscriber extends ApiErrorSubscriber<AScoreList> {

  /**
   * These are the values given to saveSpaceRoomPreferences, kept here because on success they are
   * copied into the stored device rather than read back from the response.
   */
  final SpacePreferencePresenter presenter;
  final DeviceModel deviceType;
  final Integer deviceId;
  final String deviceName;
  final String preference;
  final String locationName;
  final Double latitude;
  final Double longitude;
  final String spaceType;

  DeviceUpdateSubscriber(SpacePreferencePresenter presenter, DeviceModel deviceType,
      Integer deviceId, String deviceName, String preference, String locationName, Double latitude,
      Double longitude, String spaceType) {
    this.presenter = presenter;
    this.deviceType = deviceType;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.preference = preference;
    this.locationName = locationName;
    this.latitude = latitude;
    this.longitude = longitude;
    this.spaceType = spaceType;
  }

  @Override public void onStart() {
    super.onStart();
    presenter.view.showProgress();
  }

  @Override public void onNext(AScoreList aScoreList) {
    super.onNext(aScoreList);
    presenter.view.hideProgress();

    // update the stored device with the values that were sent
    com.f2prateek.rx.preferences.Preference<ADevice> deviceOptional =
        presenter.deviceStore.getDevicePreference(deviceType, deviceId).getPreference();

    // The stored device is edited in place and written back with updateDevice below, so fields not
    // set here keep their stored values.
    ADevice device = deviceOptional.get();
    device.setName(deviceName);
    device.setPreference(preference);
    device.setLocationName(locationName);
    device.setLatitude(latitude);
    device.setLongitude(longitude);
    device.setSpaceType(spaceType);

    // The score is replaced only when the list is non-null and has data, and only its first entry
    // is used; an empty list leaves the previous score in place.
    if (aScoreList != null && !ListUtil.isEmpty(aScoreList.getData())) {
      AScore score = aScoreList.getData().get(0);
      device.setScore(score);
    }

    presenter.deviceStore.updateDevice(device);

    // True only for DeviceModel.AWAIR, so every other model is sent to the tutorial as not yet
    // completed.
    boolean isTutorialCompleted = deviceType == DeviceModel.AWAIR;

    // navigate
    presenter.view.openTutorialActivity(deviceType, deviceId, isTutorialCompleted);
  }

  /**
   * The base class handles the error first; resetting the interest fragment returns the user to
   * the step that started the save.
   */
  @Override public void onError(Throwable e) {
    super.onError(e);

    presenter.view.hideProgress();
    presenter.view.showRetryMessage();
    presenter.view.resetInterestFragment();
  }
}
