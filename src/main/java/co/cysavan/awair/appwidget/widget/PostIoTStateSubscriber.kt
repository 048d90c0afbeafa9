/*
 * Handles a successful IoT state post by fetching the state again and redrawing the widget.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PostIoTStateSubscriber internal constructor(
        private val presenter: AwairWidgetPresenterImpl,
        private val deviceType: DeviceModel, private val deviceId: Int,
        private val context: Context, private val widgetId: Int,
        private val widgetManager: AppWidgetManager) : ApiErrorSubscriber<PostIoTStateResponse>() {

    override fun onNext(response: PostIoTStateResponse) {
        super.onNext(response)
        // skipToggle is true so the refetch only refreshes the cache; false would toggle and post
        // once more, and each post would trigger another.
        presenter.fetchIoTState(deviceType, deviceId, true, context, widgetId)
        // Update Widget view on Widget
        presenter.provider.refreshWidget(context, widgetManager, widgetId)
    }
}
