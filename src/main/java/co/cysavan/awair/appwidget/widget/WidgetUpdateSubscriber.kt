/*
 * Handles the space preference fetch started by updateWidget. On success it copies stored Glow C
 * switches onto every device in the response, then hands the response to the updater. On failure,
 * an error message starting with "401 " shows the unauthorized view.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber
import co.cysavan.awair.util.SpaceUtil

class WidgetUpdateSubscriber
internal constructor(private val presenter: AwairWidgetPresenterImpl,
                     private val context: Context,
                     private val widgetManager: AppWidgetManager,
                     private val widgetId: Int) : ApiErrorSubscriber<SpacePreferenceResponse>() {

    override fun onNext(response: SpacePreferenceResponse?) {
        super.onNext(response)
        // Throws if the response is null. Syncing runs first, so the updater receives devices that
        // carry the stored switch values.
        presenter.syncGlowSwitches(SpaceUtil.getAllDevices(response!!.data))
        presenter.provider.updateWidgetsWithSpaces(response, context, widgetManager, widgetId)

    }

    override fun onError(error: Throwable?) {
        super.onError(error)
        // Only a 401 ("401 " with or without a reason phrase) shows the unauthorized view. Other
        // errors go only to the base handler.
        if (error?.message?.startsWith("401 ") == true) {
            presenter.provider.showUnauthorized(context, widgetManager, widgetId)
        }
    }
}
