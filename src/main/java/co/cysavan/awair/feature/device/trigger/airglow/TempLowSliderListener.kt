/*
 * Reacts to moves of the temperature-low slider. It rounds the upper thumb, updates the low label,
 * the model and the temperature color, and saves through the presenter only outside a drag.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.widget.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Update UI to reflect TempLow changes
 */

internal class TempLowSliderListener<T>(val activity: GlowCTriggerAirActivity) : RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
    override fun onRangeChanged(bar: RangeSeekBar<*>?, minValue: Float?, maxValue: Float?) {
        // The upper value stands for the low bound here; for example, 17.4 rounds to 17.
        val value = maxValue!!.roundToInt()
        activity.updateTemperatureLow(value)
        activity.triggerAirModel!!.setTempLow(value)
        activity.updateIndexColor("temp", value)
        // While a drag is in progress, this call changes only the screen and the in-memory model.
        if (!activity.temperatureLowSeekBar.isDragging()) {
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        }
    }
}
