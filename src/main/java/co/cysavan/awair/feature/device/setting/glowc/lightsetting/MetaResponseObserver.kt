/*
 * Takes the IoT meta response and passes it to the presenter's updateLightSettings, along with the
 * device model and duration given at construction.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class MetaResponseObserver (private val presenter: LightSettingsPresenter2,
                            private val deviceType: DeviceModel,
                            private val duration: Int)
    : ApiErrorSubscriber<GetIoTMetaResponse>() {

    override fun onNext(response: GetIoTMetaResponse) {
        super.onNext(response)
        presenter.updateLightSettings(deviceType, duration, response)
    }
}
