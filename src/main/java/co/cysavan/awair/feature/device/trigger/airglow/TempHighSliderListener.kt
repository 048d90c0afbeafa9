/*
 * Reacts to moves of the temperature-high slider. It rounds the upper value, shows it, writes it
 * to the model as the high temperature and recolors the temperature index. The trigger is saved
 * only when the bar is not dragging.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.widget.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Update UI to reflect TempHigh changes
 */

internal class TempHighSliderListener<T>(val activity: GlowCTriggerAirActivity) : RangeSeekBar.OnRangeSeekBarChangeListener<Float> {
    override fun onRangeChanged(bar: RangeSeekBar<*>?, minValue: Float?, maxValue: Float?) {
        // Ties round upward, so 24.5 becomes 25 before it reaches the label, the model and the
        // color.
        val value = maxValue!!.roundToInt()
        activity.updateTemperatureHigh(value)
        activity.triggerAirModel!!.setTempHigh(value)
        activity.updateIndexColor("temp", value)
        // Holding the save until no drag is reported means intermediate positions are never handed
        // to the presenter.
        if (!activity.temperatureHighSeekBar.isDragging()) {
            activity.presenter.saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
        }
    }
}
