/*
 * Clock mode command subscriber that only forwards each result to ApiErrorSubscriber's onNext.
 */
package co.cysavan.awair.feature.device.setting.clock

import co.cysavan.awair.subscriber.ApiErrorSubscriber

class ClockModeSubscriber internal constructor() : ApiErrorSubscriber<Any>() {
    override fun onNext(clockModeResponse: Any?) {
        super.onNext(clockModeResponse)
    }
}
