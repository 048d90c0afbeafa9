/*
 * Reacts to moves of the humidity-high slider. It rounds the upper value, shows it, stores it in
 * the activity's trigger model and recolors the humidity index. It saves the trigger through the
 * presenter only when the bar is not being dragged.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.widget.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Update UI to reflect HumidityHigh changes
 */

internal class HumidHighSliderListener<T>(val activity: GlowCTriggerAirActivity) : RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
    override fun onRangeChanged(bar: RangeSeekBar<*>?, minValue: Float?, maxValue: Float?) {
        // Only the upper thumb counts here, and roundToInt breaks ties upward, so 62.5 becomes 63.
        val value = maxValue!!.roundToInt()
        activity.updateHumidityHigh(value)
        activity.triggerAirModel!!.setHumidHigh(value)
        activity.updateIndexColor("humid", value)
        // While a drag is in progress, the screen and the model follow each value but nothing is
        // sent to the presenter.
        if (!activity.humidityHighSeekBar.isDragging()) {
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        }
    }
}
