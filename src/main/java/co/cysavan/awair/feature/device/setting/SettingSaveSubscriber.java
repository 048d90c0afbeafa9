/*
 * Runs a device-removal request: progress shows on subscribe. On success the device is removed
 * from the local store, progress is hidden and the view returns to the overview.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class SettingSaveSubscriber extends ApiErrorSubscriber<Object> {

  final DeviceSettingPresenterImpl presenter;

  SettingSaveSubscriber(DeviceSettingPresenterImpl slf) {
    presenter = slf;
  }

  @Override
  public void onError(Throwable e) {
    // A failure only hides progress; the device stays in the store and the screen stays open.
    super.onError(e);
    presenter.view.hideProgress();
  }

  @Override
  public void onNext(Object o) {
    super.onNext(o);
    presenter.deviceStore.deleteDevice(presenter.deviceId, presenter.deviceIdInt.intValue());
    presenter.view.hideProgress();
    presenter.view.openOverview();
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.view.showProgress();
  }

}
