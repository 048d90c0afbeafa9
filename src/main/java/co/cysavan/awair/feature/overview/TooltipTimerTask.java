/*
 * On each timer run, counts up the activity's elapsedSeconds field and hides the tooltip once the
 * count reaches 5.
 */
package co.cysavan.awair.feature.overview;

import android.util.Log;

import java.util.TimerTask;

class TooltipTimerTask extends TimerTask {
    final OverviewActivity activity;

    TooltipTimerTask(OverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 0, the first five runs raise the count to 5 and the sixth run stops the
        // timer and hides the tooltip.
        if (activity.elapsedSeconds >= 5) {
            activity.stopTimerAndHideTooltip();
        } else {
            Log.d("OverviewActivity", "TooltipTime : " + activity.elapsedSeconds);
            activity.elapsedSeconds++;
        }
    }
}
