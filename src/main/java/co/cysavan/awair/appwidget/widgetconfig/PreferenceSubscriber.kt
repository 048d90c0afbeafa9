/*
 * On success, sends the space preference response to the view. On failure, a message starting with
 * "401 " makes the view show the not-logged-in toast. Other errors get only the base
 * ApiErrorSubscriber handling.
 */
package co.cysavan.awair.appwidget.widgetconfig

import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PreferenceSubscriber constructor(
        private val presenter: WidgetConfigPresenterImpl
) : ApiErrorSubscriber<SpacePreferenceResponse>() {

    override fun onNext(preferenceResponse: SpacePreferenceResponse?) {
        super.onNext(preferenceResponse)
        presenter.view.onSpacePreferenceLoaded(preferenceResponse)
    }

    override fun onError(e: Throwable?) {
        super.onError(e)
        // The trailing space matters: it matches the status code 401 and not a longer number
        // beginning with 401.
        if (e != null && e.message?.startsWith("401 ") == true) {
            presenter.view.showNotLoggedIn()

        }
    }
}
