/*
 * Max button: sets brightness to 100 and sends it.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.view.View

internal class MaxBrightnessClickListener(private val activity: AirStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Setting progress updates activity.brightness through the seek bar listener, so the value
        // sent is 100.
        activity.brightnessSeekBar.progress = 100
        activity.presenter.updateBrightness(activity.deviceType, activity.deviceId, activity.brightness, activity.dayNight)
    }

}
