/*
 * Continues the brightness update after the meta patch succeeds: it asks the presenter for a state
 * request built from the brightness and day/night value and posts it for the same device.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

internal class PatchIoTMetaSubscriber(private val presenter: AirStatusPresenterImpl,
                                      private val deviceType: DeviceModel,
                                      private val deviceId: Int,
                                      private val brightness: Int,
                                      private val dayNight: String?) : ApiErrorSubscriber<PatchIoTMetaResponse>() {

    override fun onNext(patchIoTMetaResponse: PatchIoTMetaResponse) {
        super.onNext(patchIoTMetaResponse)
        // The state is posted only on success; a null request from buildStateRequest throws here.
        val iotStateRequest = presenter.buildStateRequest(brightness, dayNight)!!
        presenter.postState(deviceType, deviceId, iotStateRequest)
    }
}
