/*
 * Callbacks that the presenter and its subscribers use to drive the config screen;
 * WidgetConfigActivity implements them.
 */
package co.cysavan.awair.appwidget.widgetconfig

import co.cysavan.awair.api.response.register.SpacePreferenceResponse

interface WidgetConfigView {

    fun onSpacePreferenceLoaded(response: SpacePreferenceResponse?)

    fun showNotLoggedIn()

    fun onWidgetSaved()
}
