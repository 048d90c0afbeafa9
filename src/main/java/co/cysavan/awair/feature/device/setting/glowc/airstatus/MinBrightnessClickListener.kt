/*
 * Min button: sets brightness to 0 and sends it.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.view.View

internal class MinBrightnessClickListener(private val activity: AirStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The seek bar listener copies 0 into activity.brightness before the presenter call below
        // reads it.
        activity.brightnessSeekBar.progress = 0
        activity.presenter.updateBrightness(activity.deviceType, activity.deviceId, activity.brightness, activity.dayNight)
    }
}
