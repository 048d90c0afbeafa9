/*
 * Toolbar callbacks for the clock screen; only the back action does anything.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class OmniClockToolbarListener implements AwairToolbar.ToolbarListener {

    final OmniClockActivity activity;

    OmniClockToolbarListener(OmniClockActivity activity) {
        this.activity = activity;
    }

    @Override public void onMenuClick() {}

    @Override public void onCloseClick() {}

    /**
     * Closes the screen; the menu and close actions are ignored.
     */
    @Override public void onBackClick() {
        activity.finish();
    }
}
