/*
 * Routes toolbar clicks to the activity. Back always finishes, close asks for confirmation while
 * the updating container is visible, and menu clicks do nothing.
 */
package co.cysavan.awair.feature.device.firmware;

import android.view.View;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class FirmwareUpdateToolbarListener implements AwairToolbar.ToolbarListener {
    final FirmwareUpdateActivity activity;

    FirmwareUpdateToolbarListener(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }

    @Override
    public void onBackClick() {
        // Finishes unconditionally, unlike the hardware back key.
        this.activity.finish();
    }

    @Override
    public void onCloseClick() {
        if (this.activity.updatingContainer.getVisibility() == View.VISIBLE) {
            this.activity.showExitConfirmDialog();
        } else {
            this.activity.finish();
        }
    }

    @Override
    public void onMenuClick() {
    }
}
