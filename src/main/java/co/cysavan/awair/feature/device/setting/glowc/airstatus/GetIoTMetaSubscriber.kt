/*
 * Receives the device's loaded IoT meta, stores it on the presenter, then has the presenter show
 * the brightness for the given day/night value.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

internal class GetIoTMetaSubscriber(private val presenter: AirStatusPresenterImpl,
                                    private val dayNight: String?) : ApiErrorSubscriber<GetIoTMetaResponse>() {
    override fun onNext(getIoTMetaResponse: GetIoTMetaResponse) {
        super.onNext(getIoTMetaResponse)
        // Both paths assign meta first and then call showBrightness with the same dayNight, so the
        // screen is updated whether or not loading succeeded.
        presenter.meta = getIoTMetaResponse
        presenter.showBrightness(dayNight)
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        // fall back to default display settings when the meta can't be loaded
        presenter.meta = GetIoTMetaResponse(null, DisplayAirStatus(), DisplayAmbient(), DisplayDayNight())
        presenter.showBrightness(dayNight)
    }


}
