package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.DeviceType
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

internal class PatchIoTMetaSubscriber(private val presenter: AirStatusPresenterImpl,
                                      private val deviceType: DeviceType?,
                                      private val deviceId: Int,
                                      private val brightness: Int,
                                      private val dayNight: String?) : ApiErrorSubscriber<PatchIoTMetaResponse>() {

    override fun onNext(patchIoTMetaResponse: PatchIoTMetaResponse) {
        super.onNext(patchIoTMetaResponse)
        // The state is posted only after the meta patch succeeds. The !! throws if no request is
        // built for this brightness and dayNight.
        val iotStateRequest = presenter.buildStateRequestFor(brightness, dayNight)!!
        presenter.postIoTStateRequest(deviceType, deviceId, iotStateRequest)
    }
}
