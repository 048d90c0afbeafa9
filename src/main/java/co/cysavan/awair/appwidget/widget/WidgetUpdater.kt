/*
 * Callbacks the presenter's subscribers use to redraw a widget: after switch or state changes,
 * with newly fetched space data, or in the unauthorized state.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import co.cysavan.awair.api.response.register.SpacePreferenceResponse

interface WidgetUpdater {

    fun refreshWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int)

    /**
     * Called only when the space fetch fails with a message starting "401 ".
     */
    fun showUnauthorized(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int)

    fun updateWidgetsWithSpaces(response: SpacePreferenceResponse?, context: Context, appWidgetManager: AppWidgetManager, widgetId: Int)
}
