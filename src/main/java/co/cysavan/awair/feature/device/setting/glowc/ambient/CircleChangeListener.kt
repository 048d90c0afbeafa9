/*
 * Links the hue circle to the activity: each movement refreshes the preview swatch with the
 * current saturation. Releasing the circle repaints the saturation gradient, then saves.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.custom.CircleSeekBar

class CircleChangeListener(private val activity: AmbientActivity) : CircleSeekBar.OnSeekChangeListener {
    override fun onStartTracking(seekBar: CircleSeekBar) {}

    override fun onStopTracking(seekBar: CircleSeekBar) {
        activity.updateSaturationDrawable()
        activity.pushAmbientSettings()
    }

    override fun onProgressChanged(seekBar: CircleSeekBar, progress: Int, fromUser: Boolean) {
        activity.updateCustomColor(activity.saturation / 100f)
    }
}
