/*
 * Sets saturation to its top value, 100 on the bar and 1f as the colour fraction, then pushes the
 * settings.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

class MaxBrightnessClickListener(private val activity: AmbientActivity) : View.OnClickListener {
	override fun onClick(v: View?) {
		this.activity.saturationSeekBar.progress = 100
		this.activity.saturation = 100
		this.activity.updateCustomColor(1f)
		activity.pushAmbientSettings()
	}
}
