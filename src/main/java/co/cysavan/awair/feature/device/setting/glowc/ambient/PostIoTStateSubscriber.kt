/*
 * Ends the save chain and adds no handling beyond what ApiErrorSubscriber does.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PostIoTStateSubscriber : ApiErrorSubscriber<PostIoTStateResponse>() {
	override fun onNext(response: PostIoTStateResponse) {
		super.onNext(response)
	}
}
