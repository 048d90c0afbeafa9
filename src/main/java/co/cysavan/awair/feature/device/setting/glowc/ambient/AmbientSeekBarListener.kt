/*
 * Copies each brightness seek bar move into the activity and saves the ambient once the drag ends.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.widget.SeekBar

class AmbientSeekBarListener(private val activity: AmbientActivity) : SeekBar.OnSeekBarChangeListener {

	override fun onProgressChanged(seekBar: SeekBar, pos: Int, fromUser: Boolean) {
		this.activity.brightness = pos
	}

	override fun onStartTrackingTouch(seekBar: SeekBar) {}

	override fun onStopTrackingTouch(seekBar: SeekBar) {
		// Saves once per release rather than on every step. The activity's ambient must be
		// non-null here.
		this.activity.ambient!!.brightness = this.activity.brightnessSeekBar.progress
		this.activity.presenter.saveAmbient(this.activity.deviceType, this.activity.deviceId, this.activity.ambient!!, this.activity.dayNightSource)
	}

}
