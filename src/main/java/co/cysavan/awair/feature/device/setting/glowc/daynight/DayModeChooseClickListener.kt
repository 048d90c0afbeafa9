/*
 * Handles a tap by asking the activity for its mode dialog, preselected with the current day mode
 * and titled for choosing a day mode.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View
import co.cysavan.awair.R

internal class DayModeChooseClickListener(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showModeDialog(
            activity.selectedDayMode,
            R.string.glowc_day_mode_choose
        )
    }
}
