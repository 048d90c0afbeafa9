/*
 * Handles the temperature-low switch. Switching it on activates the condition, expands its panel
 * and saves the trigger. Switching it off is not allowed: a warning dialog appears and the switch
 * is checked again.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.widget.CompoundButton

/**
 * Update UI to reflect TempLow changes
 */

internal class TempLowToggleListener(val activity: GlowCTriggerAirActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            // Update model
            activity.triggerAirModel!!.setTempLowActive(true)
            // Show UI
            activity.temperatureLowExpandableLayout.expand()
            // Update triggers
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        } else {
            activity.showDontSaveDialog()
            // Checking the switch again re-enters this listener with isChecked true, so the model
            // is reactivated and the trigger saved again.
            activity.temperatureLowSwitchButton.isChecked = true
        }
    }
}
