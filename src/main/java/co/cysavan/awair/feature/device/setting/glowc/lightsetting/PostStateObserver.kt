/*
 * Subscribes to the response of an IoT state post and adds nothing beyond ApiErrorSubscriber's own
 * onNext.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PostStateObserver : ApiErrorSubscriber<PostIoTStateResponse>() {
    override fun onNext(response: PostIoTStateResponse) {
        super.onNext(response)
    }
}
