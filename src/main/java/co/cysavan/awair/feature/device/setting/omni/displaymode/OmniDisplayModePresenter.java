/*
 * Contract for the Omni display-mode screen. Through it the activity reads and observes the stored
 * display and default-mode settings, and writes both settings to preferences and the device.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.feature.device.setting.omni.displaymode.adapter.DisplayMode2;

public interface OmniDisplayModePresenter {

  rx.Observable<DisplayMode2> getDisplayModes();

  rx.Observable<Boolean> getDefaultModeEnabled();

  DisplayMode2 getDisplayMode();

  /**
   * deviceType and deviceId pick the target device; defaultModeEnabled is boxed, so callers may
   * pass null.
   */
  void updateDisplayMode(DeviceModel deviceType, int deviceId, DisplayMode2 displayMode,
      Boolean defaultModeEnabled);
}
