/*
 * Waits for a switch command's result and, on success or failure alike, schedules a switch status
 * reload on the main looper after the presenter's retryDelayMs (3000 ms). Its internal fields
 * carry the request values to the runnables.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.subscriber.ApiErrorSubscriber

/**
 * Switch command subscriber
 */
class SwitchCommandSubscriber internal constructor(
        internal val presenter: AwairWidgetPresenterImpl,
        internal val deviceId: Int,
        internal val deviceType: DeviceModel,
        internal val widgetId: Int,
        internal val context: Context,
        internal val widgetManager: AppWidgetManager
) : ApiErrorSubscriber<Any>() {

    override fun onNext(o: Any) {
        super.onNext(o)
        Handler(Looper.getMainLooper()).postDelayed(DelayedLoadRunnable(this),
                presenter.retryDelayMs)
    }

    override fun onError(e: Throwable) {
        // The error is not passed on further; the same delayed reload runs, so the widget reads
        // the device's actual switch state either way.
        super.onError(e)
        Handler(Looper.getMainLooper()).postDelayed(ErrorRetryRunnable(this),
                presenter.retryDelayMs)
    }

}
