/*
 * Final step of a brightness update; it only forwards the state post result to
 * ApiErrorSubscriber's onNext.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

internal class PostIoTStateSubscriber : ApiErrorSubscriber<PostIoTStateResponse>() {
    override fun onNext(postIoTStateResponse: PostIoTStateResponse) {
        super.onNext(postIoTStateResponse)
    }
}
