/*
 * Sets saturation to its bottom value, 0 on the bar and 0f as the colour fraction, then pushes the
 * settings.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

class MinBrightnessClickListener(private val activity: AmbientActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		this.activity.saturationSeekBar.progress = 0
		this.activity.saturation = 0
		this.activity.updateCustomColor(0f)
		this.activity.pushAmbientSettings()
	}
}
