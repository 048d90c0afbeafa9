/*
 * Reacts to moves of the humidity-low slider in the same way as the high slider. It rounds the
 * upper thumb, updates the label, the model and the humidity color, and saves the trigger only
 * when no drag is in progress.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.widget.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Update UI to reflect HumidityLow changes
 */

internal class HumidLowSliderListener<T>(val activity: GlowCTriggerAirActivity) : RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
    override fun onRangeChanged(bar: RangeSeekBar<*>?, minValue: Float?, maxValue: Float?) {
        // The upper value is read even though this is the low bound, so the bar acts as a
        // single-value slider.
        val value = maxValue!!.roundToInt()
        activity.updateHumidityLow(value)
        activity.triggerAirModel!!.setHumidLow(value)
        activity.updateIndexColor("humid", value)
        // Values seen mid-drag reach the screen and the model but are never passed to saveTrigger.
        if (!activity.humidityLowSeekBar.isDragging()) {
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        }
    }
}
