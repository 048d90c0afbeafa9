/*
 * Delivers the result of the meta load to the presenter's view after the base subscriber's
 * handling has run.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class GetIoTMetaSubscriber(
    private val presenter: DayNightPresenterImpl
) : ApiErrorSubscriber<GetIoTMetaResponse>() {

    override fun onNext(response: GetIoTMetaResponse) {
        super.onNext(response)
        presenter.view.showDayNight(response.display_day_night)
    }

    /**
     * On failure the view still receives a default DisplayDayNight, so the screen gets settings to
     * show even after an error.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.view.showDayNight(DisplayDayNight())
    }
}
