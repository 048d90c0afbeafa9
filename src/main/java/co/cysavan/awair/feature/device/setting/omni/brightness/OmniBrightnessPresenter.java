/*
 * Contract between the brightness screen and its logic: two streams of the stored brightness and
 * mode, and one call that stores a new setting and sends it.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.AutoSetting;

public interface OmniBrightnessPresenter {

  rx.Observable<Integer> brightnessStream();

  rx.Observable<AutoSetting> modeStream();

  void sendBrightness(DeviceModel deviceType, int deviceId, AutoSetting brightnessSetting,
      Integer brightnessValue, Boolean lowBattery);
}
