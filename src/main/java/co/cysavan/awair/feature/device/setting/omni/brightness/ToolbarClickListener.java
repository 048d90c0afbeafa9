/*
 * Handles the screen's toolbar: back closes the activity, and menu and close taps do nothing.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarClickListener implements AwairToolbar.ToolbarListener {
  private final OmniBrightnessActivity activity;

  ToolbarClickListener(OmniBrightnessActivity activity) {
    this.activity = activity;
  }

  /**
   * finish ends the screen, which also ends the streams bound to DESTROY.
   */
  @Override public void onBackClick() {
    activity.finish();
  }

  @Override public void onMenuClick() {}

  @Override public void onCloseClick() {}
}
