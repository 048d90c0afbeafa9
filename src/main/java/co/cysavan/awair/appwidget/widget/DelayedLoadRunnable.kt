package co.cysavan.awair.appwidget.widget

/**
 * Runner after post toggle state
 * to load toggle value
 *
 */
internal class DelayedLoadRunnable constructor(private val owner: SwitchCommandSubscriber) : Runnable {
    /**
     * Gives the device time to apply the command before its switch is read back.
     */
    override fun run() {
        owner.let {
            it.presenter.loadSwitchStatus(it.widgetId, it.deviceType, it.deviceId, it.context, it.widgetManager)
        }
    }
}
