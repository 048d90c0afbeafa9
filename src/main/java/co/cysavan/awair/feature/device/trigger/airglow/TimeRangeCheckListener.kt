/*
 * When the time-range radio button becomes checked, shows the time panel and hides the motion
 * panel. It sets the condition type to time range, fills in a default range if none is stored, and
 * saves the model; unchecking does nothing.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.View
import android.widget.CompoundButton
import co.cysavan.awair.api.model.functionality.air.TriggerAirType

/**
 * Time range radio button listener.
 */
internal class TimeRangeCheckListener(private val activity: GlowCTriggerAirActivity)
  : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      activity.additionalSettingsTimeContainer.visibility = View.VISIBLE
      activity.additionalSettingsMotionContainer.visibility = View.GONE
      activity.triggerAirModel!!.airConditionType = TriggerAirType.TIME_RANGE
      // An existing range is kept, so switching back from motion brings back the earlier times.
      if (activity.triggerAirModel!!.airConditionTimeRange == null) {
        activity.resetTimeRange()
      }
      activity.presenter
        .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
    }
  }
}
