/*
 * Subscriber for the sound command result; both callbacks only delegate to ApiErrorSubscriber.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound

import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PlaySoundSubscriber internal constructor() : ApiErrorSubscriber<Any>() {
    override fun onNext(t: Any) {
        super.onNext(t)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
