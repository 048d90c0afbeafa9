/*
 * Handles the VOC-high switch. Switching it on marks the condition active, expands its panel and
 * saves the trigger. Switching it off depends on the model's functionality type. An air purifier
 * or a lamp always refuses with a dialog and rechecks the switch. A fan allows it only while
 * temperature-high is active, so a fan always keeps at least one of those two conditions on.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.widget.CompoundButton
import co.cysavan.awair.api.model.appliance.DeviceType

/**
 * Update UI to reflect VocHigh changes
 */

internal class VocHighToggleListener(val activity: GlowCTriggerAirActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            // Update model
            activity.triggerAirModel!!.setVocHighActive(true)
            // Show UI
            activity.vocExpandableLayout.expand()
            // Update triggers
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        } else {
            // The choice is made on the model's functionalityType, not on the activity's
            // deviceType passed to saveTrigger.
            when (activity.triggerAirModel!!.functionalityType) {
                // For an air purifier, VOC-high cannot be turned off.
                DeviceType.AIR_PURIFIER -> {
                    activity.showDontSaveDialog()
                    activity.vocSwitchButton.isChecked = true
                }
                DeviceType.FAN -> {
                    // For example, for a fan with temperature-high on, unchecking VOC sets it
                    // inactive, collapses its panel and saves. With temperature-high off, the
                    // dialog appears and the switch is restored.
                    if (activity.triggerAirModel!!.tempHighActive) {
                        // Update model
                        activity.triggerAirModel!!.setVocHighActive(false)
                        // Hide UI
                        activity.vocExpandableLayout.collapse()
                        // Update triggers
                        activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
                    } else {
                        /*
                      If TempHigh is not active, we have to not allow it
                      to be disabled.
                     */
                        activity.showDontSaveDialog()
                        // Restoring the check calls this listener with true, which reactivates
                        // VOC-high and saves again.
                        activity.vocSwitchButton.isChecked = true
                    }
                }
                // Like the air purifier, a lamp never allows VOC-high to be turned off.
                DeviceType.LAMP -> {
                    activity.showDontSaveDialog()
                    activity.vocSwitchButton.isChecked = true
                }
            }
        }
    }
}
