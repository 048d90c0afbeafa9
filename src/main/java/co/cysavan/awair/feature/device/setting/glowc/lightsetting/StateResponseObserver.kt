/*
 * Takes the IoT state response and has the presenter render the light settings, using the meta
 * response captured at construction.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class StateResponseObserver (private val presenter: LightSettingsPresenter2,
                             private val meta: GetIoTMetaResponse)
    : ApiErrorSubscriber<GetIoTStateResponse>() {

    override fun onNext(response: GetIoTStateResponse) {
        super.onNext(response)
        // states is assigned before renderLightSettings is called, so rendering runs with this
        // response's states already set.
        presenter.states = response.states
        presenter.renderLightSettings(meta)
    }
}
