/*
 * Handles the timezone command result, logging a debug line on both success and error after the
 * base class has handled it.
 */
package co.cysavan.awair.feature.device.setting.clock

import android.util.Log
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class TimezoneSubscriber internal constructor() : ApiErrorSubscriber<Any>() {
    /**
     * Overridden empty, so the base class's onStart is not run.
     */
    override fun onStart() {
    }

    override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        Log.d("Timezone", "publishSetTimezone: publishSetTimezone")
    }

    override fun onNext(timezoneResponse: Any?) {
        super.onNext(timezoneResponse)
        Log.d("Timezone", "publishSetTimezone: publishSetTimezone")
    }
}
