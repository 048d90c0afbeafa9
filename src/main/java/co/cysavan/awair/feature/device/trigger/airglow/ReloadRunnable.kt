/*
 * Calls reload on the task's activity; PollTimerTask posts it onto the UI thread.
 */
package co.cysavan.awair.feature.device.trigger.airglow

internal class ReloadRunnable(private val timerTask: PollTimerTask) : Runnable {
    override fun run() {
        timerTask.activity.reload()
    }
}
