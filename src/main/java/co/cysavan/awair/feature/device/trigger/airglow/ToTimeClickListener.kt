/*
 * Opens a time picker for the end of the air-condition time range. The picker starts at the stored
 * end time when the model holds a complete range, and at the current clock time otherwise. The
 * chosen time goes to a ToTimeSetListener, which reaches the activity through this listener.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.content.DialogInterface
import android.text.format.DateFormat
import android.view.View
import co.cysavan.awair.R
import co.cysavan.awair.custom.dialog.AwairTimePickerDialog
import java.util.Calendar

/**
 * To time picker button click listener
 */
internal class ToTimeClickListener(val activity: GlowCTriggerAirActivity) : View.OnClickListener {

  override fun onClick(view: View?) {
    val calendar = Calendar.getInstance()
    var hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
    var minute = calendar.get(Calendar.MINUTE)
    // hasTimeRange is checked first, so the !! reads of toHour and toMinute only run when the
    // range is complete.
    if (activity.triggerAirModel!!.airConditionTimeRange != null &&
      activity.triggerAirModel!!.airConditionTimeRange!!.hasTimeRange()) {
      hourOfDay = activity.triggerAirModel!!.airConditionTimeRange!!.toHour!!
      minute = activity.triggerAirModel!!.airConditionTimeRange!!.toMinute!!
    }
    val timePickerDialog = AwairTimePickerDialog(
      activity,
      R.style.AwairHoloTimePicker,
      ToTimeSetListener(this),
      hourOfDay,
      minute,
      DateFormat.is24HourFormat(activity))
    // The positive button is relabelled with the save string and handled by the dialog itself.
    timePickerDialog.setButton(
      DialogInterface.BUTTON_POSITIVE,
      activity.resources
        .getString(R.string.trigger_schedule_save),
      timePickerDialog
    )
    timePickerDialog.show()
    // Called after show(), once the dialog's buttons have been created.
    timePickerDialog.styleButtons()
  }
}
