/*
 * Follows the VOC seek bar's right thumb. Each change is rounded, shown, stored as vocHigh and
 * used to recolour the index, and the model is saved only while the bar is not being dragged.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.widget.RangeSeekBar
import kotlin.math.roundToInt

/**
 * Voc value change listener
 */
internal class VocValueListener(private val activity: GlowCTriggerAirActivity)
  : RangeSeekBar.OnRangeSeekBarChangeListener<Float> {

  override fun onRangeChanged(bar: RangeSeekBar<*>?, leftValue: Float?, rightValue: Float?) {
    // Only the right value is used: it is rounded to the nearest integer (123.6 becomes 124) and
    // then passed through roundToTen; the !! throws if it is null.
    val minVoc = activity.vocSeekBar.roundToTen(rightValue!!.roundToInt())
    activity.updateVoc(minVoc)
    activity.triggerAirModel!!.vocHigh = minVoc
    activity.updateIndexColor("voc", minVoc)
    // Skipping saves during a drag keeps each intermediate position from being sent.
    if (!activity.vocSeekBar.isDragging) {
      activity.presenter
        .saveTrigger(activity.deviceType!!, activity.deviceId, activity.triggerAirModel!!)
    }
  }
}
