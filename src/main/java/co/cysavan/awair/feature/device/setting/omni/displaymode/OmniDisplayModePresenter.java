package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode;

public interface OmniDisplayModePresenter {

  l.i_2<DisplayMode> getDisplayModes();

  l.i_2<Boolean> getDefaultModeEnabled();

  DisplayMode getDisplayMode();

  /**
   * displayMode must not be null. defaultModeEnabled may be null, and is then sent as off.
   */
  void updateDisplayMode(DeviceModel deviceType, int deviceId, DisplayMode displayMode,
      Boolean defaultModeEnabled);
}
