/*
 * Contract between the widget provider and its presenter. It covers reading and clearing a
 * widget's stored device list, refreshing the widget from fetched space data, sending switch
 * commands and fetching IoT state.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices
import co.cysavan.awair.appwidget.widget.model.AwairWidgetData

interface AwairWidgetPresenter {

    fun getWidgetDevices(widgetId: Int): AwairWidgetADevices

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int)

    fun sendSwitchCommand(widgetId: Int, deviceType: DeviceModel, deviceId: Int,
                          mqttCommandType: DeviceFeature, on: Boolean, context: Context, appWidgetManager: AppWidgetManager)

    /**
     * In the shown implementation, skipToggle true only caches the fetched state, while false also
     * inverts the cached switch value and posts it.
     */
    fun fetchIoTState(deviceType: DeviceModel, deviceId: Int, skipToggle: Boolean, context: Context, widgetId: Int)

    fun getDevicesInSpaces(widgetId: Int, response: SpacePreferenceResponse): ArrayList<AwairWidgetData>

    fun clearWidget(widgetId: Int)

    fun findNotOwnerDevice(deviceId: Int, notOwnerDevices: List<AwairWidgetData>): AwairWidgetData?

}
