/*
 * When the motion radio button becomes checked, hides the time panel, shows the motion panel, sets
 * the condition type to motion and saves the model; unchecking does nothing.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.view.View
import android.widget.CompoundButton
import co.cysavan.awair.api.model.functionality.air.TriggerAirType

/**
 * Motion radio button listener.
 */
internal class MotionCheckListener(private val activity: GlowCTriggerAirActivity)
  : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      activity.additionalSettingsTimeContainer.visibility = View.GONE
      activity.additionalSettingsMotionContainer.visibility = View.VISIBLE
      activity.triggerAirModel!!.airConditionType = TriggerAirType.MOTION
      // Any stored time range is left in place while motion is selected.
      activity.presenter
        .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
    }
  }
}
