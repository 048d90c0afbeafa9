/*
 * Toolbar callbacks for the clock screen: back closes the activity through closeWithResult, while
 * close and menu do nothing.
 */
package co.cysavan.awair.feature.device.setting.clock;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarClickListener implements AwairToolbar.ToolbarListener {
  final ClockSettingActivity activity;

  ToolbarClickListener(ClockSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick() {
    // This runs the same path as the hardware back key, so both ways of leaving return result code
    // 402.
    activity.closeWithResult();
  }

  @Override
  public void onCloseClick() {

  }

  @Override
  public void onMenuClick() {

  }
}
