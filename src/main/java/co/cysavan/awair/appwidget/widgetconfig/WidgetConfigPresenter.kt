/*
 * The presenter contract for the widget config screen: load the space preferences, then save the
 * chosen items under one widget id.
 */
package co.cysavan.awair.appwidget.widgetconfig

import co.cysavan.awair.appwidget.widgetconfig.adapter.WidgetConfigItem

interface WidgetConfigPresenter {

    fun loadSpacePreferences()

    fun saveWidgetConfig(appWidgetId: Int, items: List<WidgetConfigItem>)
}
