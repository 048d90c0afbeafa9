/*
 * Handles a tap by asking the activity for its mode dialog, preselected with the current night
 * mode and titled for choosing a night mode.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View
import co.cysavan.awair.R

internal class NightModeChooseClickListener(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showModeDialog(
            activity.selectedNightMode,
            R.string.glowc_night_mode_choose
        )
    }
}
