/*
 * Handles the humidity-high switch. Turning it on marks the condition active in the model, expands
 * its settings panel and saves the trigger. Turning it off is refused: a warning dialog appears
 * and the switch is set back on.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import android.widget.CompoundButton

/**
 * Update UI to reflect HumidHigh changes
 */

internal class HumidHighToggleListener(val activity: GlowCTriggerAirActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked == true) {
            // Update model
            activity.triggerAirModel!!.setHumidHighActive(true)
            // Show UI
            activity.humidityHighExpandableLayout.expand()
            // Update triggers
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        } else {
            activity.showDontSaveDialog()
            // The switch was just unchecked, so setting it to true changes its state and calls
            // this listener again with isChecked true. That call marks the condition active and
            // saves once more.
            activity.humidityHighSwitchButton.isChecked = true
        }
    }
}
