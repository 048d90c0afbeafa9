/*
 * On tap, asks the activity to open the mode screen for the selected day mode, tagged "day".
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class DayTimePickClickListener(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.openModeScreen(
            activity.selectedDayMode,
            "day"
        )
    }
}
