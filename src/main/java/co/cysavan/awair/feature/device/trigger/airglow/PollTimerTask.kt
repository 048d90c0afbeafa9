/*
 * A Timer task that adds one to the activity's pollCount on each tick. Once the count passes five,
 * it posts a reload to the UI thread on every later tick.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import java.util.TimerTask

class PollTimerTask internal constructor(internal val activity: GlowCTriggerAirActivity) : TimerTask() {
    override fun run() {
        activity.pollCount += 1
        if (activity.pollCount > 5) {
            activity.runOnUiThread(ReloadRunnable(this@PollTimerTask))
        }
    }
}
