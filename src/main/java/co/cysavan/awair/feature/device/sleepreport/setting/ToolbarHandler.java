/*
 * Toolbar callbacks for the settings screen; only back does anything.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class ToolbarHandler implements AwairToolbar.ToolbarListener {

    final SleepReportSettingActivity activity;

    ToolbarHandler(SleepReportSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onBackClick() {
        // Finishes directly, bypassing onBackPressed, so no result Intent is set on this path.
        activity.finish();
    }
}
