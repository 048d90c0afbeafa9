/*
 * On tap, asks the activity to open the mode screen for the selected night mode, tagged "night".
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class NightTimePickClickListener(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.openModeScreen(
            activity.selectedNightMode,
            "night"
        )
    }
}
