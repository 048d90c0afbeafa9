/*
 * Tracks the saturation bar: each change updates the mirror field and the preview, so progress 30
 * previews at 0.3. Saving happens only on release, once per drag.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.widget.SeekBar

class SaturationSeekBarListener(private val activity: AmbientActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.saturation = progress
        activity.updateCustomColor(progress / 100f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.pushAmbientSettings()
    }
}
