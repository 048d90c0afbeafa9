/*
 * Receives the fetched meta, stores it in the presenter and refreshes the view for the chosen
 * mode.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class GetIoTMetaSubscriber(
		private val presenter: AmbientPresenter,
		private val mode: String?
) : ApiErrorSubscriber<GetIoTMetaResponse>() {
	override fun onNext(response: GetIoTMetaResponse) {
		super.onNext(response)
		this.presenter.meta = response
		this.presenter.updateView(this.mode)
	}

	override fun onError(e: Throwable?) {
		super.onError(e)
		// On failure, the presenter gets a meta built from default-constructed display parts. This
		// way the view still refreshes and later saves have objects to write into.
		presenter.meta = GetIoTMetaResponse(null, display_air_status = DisplayAirStatus(), display_ambient = DisplayAmbient(), display_day_night = DisplayDayNight())
		this.presenter.updateView(this.mode)
	}
}
