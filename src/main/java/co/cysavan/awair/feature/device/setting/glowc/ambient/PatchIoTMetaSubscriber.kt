/*
 * Continues a save: once the meta patch succeeds, it builds the state request from the same
 * ambient and mode and posts it. A failed patch posts nothing, because only onNext is overridden.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PatchIoTMetaSubscriber(
		private val presenter: AmbientPresenter,
		private val deviceType: DeviceModel,
		private val index: Int,
		private val displayAmbient: DisplayAmbient,
		private val mode: String?
) : ApiErrorSubscriber<PatchIoTMetaResponse>() {
	override fun onNext(response: PatchIoTMetaResponse) {
		super.onNext(response)
		val request = this.presenter.buildAmbientRequest(this.displayAmbient, this.mode)
		this.presenter.postState(this.deviceType, this.index, request)
	}
}
