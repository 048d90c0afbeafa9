package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode;

public interface OmniDisplayModePresenter {

  rx.Observable<DisplayMode> getDisplayModes();

  rx.Observable<Boolean> getDefaultModeEnabled();

  DisplayMode getDisplayMode();

  /**
   * displayMode must not be null. defaultModeEnabled may be null, and is then sent as off.
   */
  void updateDisplayMode(DeviceModel deviceType, int deviceId, DisplayMode displayMode,
      Boolean defaultModeEnabled);
}
