/*
 * Stores the picked start time in the model's time range, creating the range if it is absent. It
 * then shows the time in 12-hour form on the start label and saves the model through the
 * presenter.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.app.TimePickerDialog
import android.widget.TimePicker
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange
import co.cysavan.awair.util.TimestampUtil

/**
 * From time picker dialog set time listener
 */
internal class FromTimeSetListener(val clickListener: FromTimeClickListener)
  : TimePickerDialog.OnTimeSetListener {

  override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
    // A newly created range has only its start set here; the end fields stay as ATriggerTimeRange
    // creates them until an end time is picked.
    if (clickListener.activity.triggerAirModel!!.airConditionTimeRange == null) {
      clickListener.activity.triggerAirModel!!.airConditionTimeRange = ATriggerTimeRange()
    }
    clickListener.activity.triggerAirModel!!.airConditionTimeRange!!.fromHour = hour
    clickListener.activity.triggerAirModel!!.airConditionTimeRange!!.fromMinute = minute
    // The label uses formatTime12 even when the picker ran in 24-hour mode.
    clickListener.activity.additionalSettingsTimeStartTextView.text = TimestampUtil.formatTime12(hour, minute)
    clickListener.activity.presenter
      .saveTrigger(clickListener.activity.deviceType!!, clickListener.activity.deviceId, clickListener.activity.triggerAirModel!!)
  }
}
