/*
 * Receives each patch response and leaves both response and error handling to ApiErrorSubscriber,
 * adding nothing.
 */
package co.cysavan.awair.feature.register.preference.interest

import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PatchIoTMetaSubscriber internal constructor() : ApiErrorSubscriber<PatchIoTMetaResponse>() {
    override fun onNext(response: PatchIoTMetaResponse) {
        super.onNext(response)
    }
}
