/*
 * Turns brightness off at once by zeroing the seek bar, the activity's brightness and the ambient,
 * then saves. The ambient must be non-null.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

class ZeroBrightnessClickListener(private val activity: AmbientActivity) : View.OnClickListener {

	override fun onClick(v: View?) {
		this.activity.brightnessSeekBar.progress = 0
		this.activity.brightness = 0
		this.activity.ambient!!.brightness = 0
		this.activity.presenter.saveAmbient(this.activity.deviceType, this.activity.deviceId, this.activity.ambient!!, this.activity.dayNightSource)
	}

}
