/*
 * Routes AwairToolbar clicks for the notification settings screen: back finishes the activity it
 * was given, while menu and close clicks do nothing.
 */
package co.cysavan.awair.feature.device.setting.notification;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ActivityToolbarListener implements AwairToolbar.ToolbarListener
{
    final DeviceSettingNotificationActivity activity;

    ActivityToolbarListener(DeviceSettingNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick() {}

    @Override
    public void onCloseClick() {}

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
