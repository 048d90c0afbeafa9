/*
 * Routes the toolbar's back button to the activity's finishActivity(true), which sets the result
 * before finishing; menu and close clicks do nothing.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarClickListener implements AwairToolbar.ToolbarListener {
  final DoNotDisturbSettingActivity activity;

  ToolbarClickListener(DoNotDisturbSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onBackClick() {
    activity.finishActivity(true);
  }

  @Override public void onMenuClick() {

  }

  @Override public void onCloseClick() {

  }
}
