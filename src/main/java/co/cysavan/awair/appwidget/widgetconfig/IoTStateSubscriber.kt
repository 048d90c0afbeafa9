/*
 * Waits for the IoT state response of one device. It then writes the switch state parsed by the
 * presenter straight onto that ADevice object. Error handling comes only from ApiErrorSubscriber.
 */
package co.cysavan.awair.appwidget.widgetconfig

import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class IoTStateSubscriber constructor(
        private val presenter: WidgetConfigPresenterImpl,
        private val device: ADevice
) : ApiErrorSubscriber<GetIoTStateResponse>() {

    override fun onNext(response: GetIoTStateResponse) {
        super.onNext(response)

        device.glowSwitch = presenter.parseGlowSwitch(response.states)
    }
}
