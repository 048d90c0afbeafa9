/*
 * Runs on the main looper after a failed switch command and reloads the switch status using the
 * values the subscriber holds.
 */
package co.cysavan.awair.appwidget.widget

/**
 * Error retry runnable
 *
 */
internal class ErrorRetryRunnable constructor(
        private val owner: SwitchCommandSubscriber) : Runnable {
    override fun run() {
        owner.let {
            it.presenter.loadSwitchStatus(it.widgetId, it.deviceType, it.deviceId, it.context, it.widgetManager)
        }
    }
}
