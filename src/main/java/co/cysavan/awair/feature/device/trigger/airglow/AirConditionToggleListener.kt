/*
 * Reacts to the air-condition switch. Turning it on expands the extra settings and shows the time
 * or motion panel that matches the model's condition type, defaulting to a time range when no type
 * is set. Turning it off collapses the settings and clears the type. Either way, the model is
 * saved through the activity's presenter.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.View
import android.widget.CompoundButton
import co.cysavan.awair.api.model.functionality.air.TriggerAirType

/**
 * Air condition switch button toggled
 */
internal class AirConditionToggleListener(val activity: GlowCTriggerAirActivity)
  : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      activity.additionalSettingsExpandableLayout.expand()
      // A time range with no stored range gets one from resetTimeRange, so the time panel has
      // values to show.
      if (TriggerAirType.TIME_RANGE == activity.triggerAirModel!!.airConditionType) {
        activity.additionalSettingsTimeContainer.visibility = View.VISIBLE
        activity.additionalSettingsMotionContainer.visibility = View.GONE
        if (activity.triggerAirModel!!.airConditionTimeRange == null) {
          activity.resetTimeRange()
        }
      } else if (TriggerAirType.MOTION == activity.triggerAirModel!!.airConditionType) {
        activity.additionalSettingsTimeContainer.visibility = View.GONE
        activity.additionalSettingsMotionContainer.visibility = View.VISIBLE
        activity.triggerAirModel!!.airConditionType = TriggerAirType.MOTION
      } else {
        // With no type yet, the model defaults to a time range and the time radio button is
        // checked to match.
        activity.triggerAirModel!!.airConditionType = TriggerAirType.TIME_RANGE
        activity.additionalSettingsTimeRadioButton.isChecked = true
      }
    } else {
      activity.additionalSettingsExpandableLayout.collapse()
      activity.triggerAirModel!!.airConditionType = null
    }
    activity.valueChanged = false
    activity.presenter
      .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
  }
}
