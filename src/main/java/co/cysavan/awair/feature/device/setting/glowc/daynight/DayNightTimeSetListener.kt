/*
 * Takes the time chosen in a picker, stores it in the activity's day/night settings and then
 * refreshes the activity's views.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import android.app.TimePickerDialog
import android.widget.TimePicker

internal class DayNightTimeSetListener constructor(
    private val activity: DayNightActivity,
    private val mode: String
) :
    TimePickerDialog.OnTimeSetListener {

    // The chosen time is written to both the day and the night entry
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Mode "day" sets the start time and "night" sets the end time. Any other mode string
        // changes nothing but still triggers the refresh. A null day or night entry is skipped by
        // the safe calls.
        if (mode.equals("day")) {
            activity.displayDayNight.day?.start_hour = hourOfDay
            activity.displayDayNight.day?.start_minute = minute
            activity.displayDayNight.night?.start_hour = hourOfDay
            activity.displayDayNight.night?.start_minute = minute

        } else if (mode.equals("night")) {
            activity.displayDayNight.day?.end_hour = hourOfDay
            activity.displayDayNight.day?.end_minute = minute
            activity.displayDayNight.night?.end_hour = hourOfDay
            activity.displayDayNight.night?.end_minute = minute
        }
        activity.updateViews(true, false)
    }
}
