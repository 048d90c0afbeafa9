/*
 * Tracks seek bar progress in the activity's brightness field and sends it only when the user
 * lifts their finger.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import android.widget.SeekBar

class BrightnessSeekBarListener(private val activity: AirStatusActivity) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.brightness = progress
    }

    override fun onStartTrackingTouch(seekbar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekbar: SeekBar) {
        // Sending once per drag avoids a request for every intermediate value.
        activity.presenter.updateBrightness(activity.deviceType, activity.deviceId, activity.brightness, activity.dayNight)
    }
}
