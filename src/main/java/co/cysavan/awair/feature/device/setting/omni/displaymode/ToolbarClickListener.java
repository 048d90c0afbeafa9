/*
 * Handles toolbar taps for the display mode screen: back closes the activity, while the menu and
 * close taps do nothing.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarClickListener implements AwairToolbar.ToolbarListener {

  final OmniDisplayModeActivity activity;

  ToolbarClickListener(OmniDisplayModeActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.finish();
  }

  @Override public void onMenuClick() {

  }

  @Override public void onCloseClick() {

  }
}
