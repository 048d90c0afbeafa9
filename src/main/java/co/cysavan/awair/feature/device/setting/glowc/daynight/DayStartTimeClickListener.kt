/*
 * Opens the time picker in "day" mode, preset to the day entry's start time, and throws if the day
 * entry is null.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.view.View

internal class DayStartTimeClickListener constructor(
    private val activity: DayNightActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showTimePicker(
            "day",
            activity.displayDayNight.day!!.start_hour,
            activity.displayDayNight.day!!.start_minute
        )
    }
}
