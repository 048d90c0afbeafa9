/*
 * Routes the toolbar's back tap to closeScreen(true), the same path as the hardware back key, so
 * both set the result before finishing. Close and menu taps do nothing.
 */
package co.cysavan.awair.feature.device.setting.notification.mirror_noti_setting;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarClickListener implements AwairToolbar.ToolbarListener {
    final MirrorNotiSettingActivity activity;

    ToolbarClickListener(MirrorNotiSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.closeScreen(true);
    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onMenuClick() {

    }
}
