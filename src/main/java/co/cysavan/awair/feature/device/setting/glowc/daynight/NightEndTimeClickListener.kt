/*
 * Opens the time picker in "night" mode, preset to the night entry's end time, and throws if the
 * night entry is null.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class NightEndTimeClickListener constructor(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showTimePicker(
            "night",
            activity.displayDayNight.night!!.end_hour,
            activity.displayDayNight.night!!.end_minute
        )
    }
}
