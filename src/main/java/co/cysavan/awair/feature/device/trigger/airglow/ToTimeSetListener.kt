/*
 * Stores the picked end time in the model's time range, creating the range if it is absent. It
 * then shows the time in 12-hour form on the end label and saves the model through the presenter.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.app.TimePickerDialog
import android.widget.TimePicker
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange
import co.cysavan.awair.util.TimestampUtil

/**
 * To time picker dialog set time listener
 */
internal class ToTimeSetListener(private val clickListener: ToTimeClickListener)
  : TimePickerDialog.OnTimeSetListener {

  override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
    // A newly created range has only its end set here; the start fields stay as ATriggerTimeRange
    // creates them until a start time is picked.
    if (clickListener.activity.triggerAirModel!!.airConditionTimeRange == null) {
      clickListener.activity.triggerAirModel!!.airConditionTimeRange = ATriggerTimeRange()
    }
    clickListener.activity.triggerAirModel!!.airConditionTimeRange!!.toHour = hour
    clickListener.activity.triggerAirModel!!.airConditionTimeRange!!.toMinute = minute
    // The label uses formatTime12 even when the picker ran in 24-hour mode.
    clickListener.activity.additionalSettingsTimeEndTextView.text = TimestampUtil.formatTime12(hour, minute)
    clickListener.activity.presenter
      .saveTrigger(clickListener.activity.deviceType!!, clickListener.activity.deviceId, clickListener.activity.triggerAirModel!!)
  }
}
