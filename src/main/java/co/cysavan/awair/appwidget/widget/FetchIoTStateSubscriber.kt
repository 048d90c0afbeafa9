/*
 * Receives a fetched IoT state on the main thread and replaces the presenter's cached states for
 * the device. It then calls toggleSwitch, where skipToggle decides whether the states are only
 * read or the switch is also inverted and posted.
 */
package co.cysavan.awair.appwidget.widget

import android.content.Context
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class FetchIoTStateSubscriber internal constructor(
        private val presenter: AwairWidgetPresenterImpl,
        private val deviceId: Int,
        private val deviceType: DeviceModel,
        private val skipToggle: Boolean,
        private val context: Context,
        private val appWidgetId: Int) : ApiErrorSubscriber<GetIoTStateResponse>() {

    override fun onNext(response: GetIoTStateResponse) {
        super.onNext(response)
        presenter.ioTStatesCache.remove(deviceId)
        presenter.ioTStatesCache.put(deviceId, response.states)
        presenter.toggleSwitch(deviceType, deviceId, skipToggle, context, appWidgetId)
    }
}
