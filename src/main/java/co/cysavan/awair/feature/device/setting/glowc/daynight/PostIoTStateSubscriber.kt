/*
 * End subscriber for the state post; its onNext only defers to the base subscriber, so the
 * response is not used here.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PostIoTStateSubscriber : ApiErrorSubscriber<PostIoTStateResponse>() {

    override fun onNext(response: PostIoTStateResponse) {
        super.onNext(response)
    }
}
