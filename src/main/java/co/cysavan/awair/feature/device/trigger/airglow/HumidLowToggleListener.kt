/*
 * Handles the humidity-low switch. Switching it on activates the condition, opens its panel and
 * saves the trigger. Switching it off shows the don't-save dialog and forces the switch back on,
 * so the user cannot disable this condition.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.widget.CompoundButton

/**
 * Update UI to reflect HumidLow changes
 */

internal class HumidLowToggleListener(val activity: GlowCTriggerAirActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            // Update model
            activity.triggerAirModel!!.setHumidLowActive(true)
            // Show UI
            activity.humidityLowExpandableLayout.expand()
            // Update triggers
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        } else {
            activity.showDontSaveDialog()
            // Rechecking the switch fires this listener again with true, which repeats the
            // activate, expand and save steps.
            activity.humidityLowSwitchButton.isChecked = true
        }
    }
}
