/*
 * Connects the select-sound toolbar to its activity: back ends the screen the same way as the
 * hardware back key, returning the chosen sound, while close and menu do nothing.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import co.cysavan.awair.widget.toolbar.AwairToolbar;

class SelectSoundToolbarListener implements AwairToolbar.ToolbarListener {

    final SelectSoundActivity activity;

    SelectSoundToolbarListener(SelectSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        // Passing true makes the activity set its result before finishing.
        activity.finishSelection(true);
    }

    @Override
    public void onCloseClick() {
        // Do nothing..
    }

    @Override
    public void onMenuClick() {
        // Do nothing..
    }
}
