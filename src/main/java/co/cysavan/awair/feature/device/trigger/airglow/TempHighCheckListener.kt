/*
 * Turns the high-temperature condition on or off. Turning it on sets tempHighActive, expands its
 * settings and saves. Turning it off only goes through for a fan whose VOC-high condition is
 * active. For an air conditioner, or a fan without VOC-high, the temperature settings are reset
 * and the switch is checked again, so turning it off is refused.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.widget.CompoundButton
import co.cysavan.awair.api.model.appliance.DeviceType

/**
 * Temp high checkbox button listener
 */
internal class TempHighCheckListener(val activity: GlowCTriggerAirActivity) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      activity.triggerAirModel!!.tempHighActive = true
      activity.temperatureHighExpandableLayout.expand()
      activity.presenter
        .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
    } else {
      val functionalityType = activity.triggerAirModel!!.functionalityType
      // Any other functionality type leaves the switch off without changing the model or saving.
      if (DeviceType.AIR_CONDITIONER == functionalityType) {
        activity.resetTemperatureHigh()
        activity.temperatureHighSwitchButton.isChecked = true
      } else if (DeviceType.FAN == functionalityType) {
        // The !! throws if vocHighActive has never been set.
        val vocHighActive = activity.triggerAirModel!!.vocHighActive!!
        if (vocHighActive) {
          activity.triggerAirModel!!.tempHighActive = false
          activity.temperatureHighExpandableLayout.collapse()
          activity.presenter
            .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        } else {
          activity.resetTemperatureHigh()
          activity.temperatureHighSwitchButton.isChecked = true
        }
      }
    }
  }
}
