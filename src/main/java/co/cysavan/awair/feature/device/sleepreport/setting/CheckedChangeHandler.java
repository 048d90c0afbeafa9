/*
 * Reacts to the subscribe switch: it shows the time pickers when the switch is on and hides them
 * when it is off, records the state in the activity's enabled flag, then saves.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import android.view.View;
import android.widget.CompoundButton;

class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    final SleepReportSettingActivity activity;

    CheckedChangeHandler(SleepReportSettingActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.timeContainer.setVisibility(View.VISIBLE);
            activity.setEnabled(true);
        } else {
            activity.timeContainer.setVisibility(View.GONE);
            activity.setEnabled(false);
        }
        // Runs last so that saveSetting reads the switch already in its new state.
        activity.saveSetting();
    }
}
