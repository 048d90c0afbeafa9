/*
 * Handles a loaded device in three steps: it sets up the temperature unit, loads the settings
 * layout for the device's model, then refreshes the settings. The staleness flag from DeviceUtils
 * is computed once and passed to whichever load call matches.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.api.model.device.ADevice;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.display.DeviceUtils;

class DeviceTypeSubscriber extends LoggingSubscriber<ADevice> {

  final DeviceSettingPresenterImpl presenter;

  DeviceTypeSubscriber(DeviceSettingPresenterImpl p) {
    presenter = p;
  }

  @Override
  public void onNext(ADevice aDevice) {
    super.onNext(aDevice);
    final boolean isDeviceStale = DeviceUtils.isDeviceScoreStale(aDevice);
    presenter.view.setupTemperatureUnit();
    // OMNI and MINT share the omni layout. A type that matches no branch loads no model-specific
    // settings, but it still gets the unit setup and the refresh.
    if (DeviceModel.AWAIR == aDevice.getType()) {
      presenter.view.loadAwairSettings(isDeviceStale);
    } else if (DeviceModel.AWAIR_GLOW == aDevice.getType()) {
      presenter.view.loadGlowSettings(isDeviceStale);
    } else if (DeviceModel.AWAIR_GLOW_C == aDevice.getType()) {
      presenter.view.loadGlowCSettings(isDeviceStale);
    } else if (DeviceModel.AWAIR_OMNI == aDevice.getType() ||
        DeviceModel.AWAIR_MINT == aDevice.getType()) {
      presenter.view.loadOmniSettings(isDeviceStale);
    } else if (DeviceModel.AWAIR_R2 == aDevice.getType()) {
      presenter.view.loadRev2Settings(isDeviceStale);
    }

    presenter.view.refreshSettings();
  }
}
