package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

class MinBrightnessClickListener(private val activity: AmbientActivity) : View.OnClickListener {
	/**
	 * Sets saturation and colour position to 0, then pushes the settings.
	 */
	override fun onClick(v: View?) {
		this.activity.saturationSeekBar.progress = 0
		AmbientActivity.setSaturation(this.activity, 0)
		AmbientActivity.updateCustomColorOf(this.activity, 0f)
		AmbientActivity.pushAmbientSettingsOf(this.activity)
	}
}
