/*
 * Sets the brightness bar, its mirror field and the stored setting to 100, then saves at once
 * without reading the other controls. It requires ambient to be loaded already.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import android.view.View

internal class MaxBrightnessListener(private val activity: AmbientActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.brightnessSeekBar.progress = 100
        activity.brightness = 100
        val ambient = activity.ambient
        ambient!!.brightness = 100
        activity.presenter.saveAmbient(
            activity.deviceType,
            activity.deviceId,
            activity.ambient!!,
            activity.dayNightSource
        )
    }
}
