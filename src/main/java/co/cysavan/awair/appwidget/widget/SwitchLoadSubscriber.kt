/*
 * Applies a loaded switch list. The switch is saved in the device store, copied onto the matching
 * device in the widget's stored list, and the list is written back before the widget is redrawn.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.response.SwitchListResponse
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class SwitchLoadSubscriber internal constructor(private val presenter: AwairWidgetPresenterImpl
                                                , private val deviceType: DeviceModel, private val deviceId: Int,
                                                private val widgetId: Int, private val context: Context,
                                                private val widgetManager: AppWidgetManager
) : ApiErrorSubscriber<SwitchListResponse>() {

    override fun onNext(response: SwitchListResponse?) {
        // A null response is ignored, leaving both stores and the widget unchanged.
        if (response == null) {
            return
        }
        presenter.devicesPreference.setGlowSwitch(deviceType, deviceId, response.switch)
        // Throws if the widget has no stored device list.
        val widgetDeviceStore = presenter.widgetPreference.forWidgetId(widgetId).get()!!
        val devices = widgetDeviceStore.devices

        var widgetDevice: ADevice? = null
        var i = 0
        val devicesSize = devices.size
        // Finds the first device with this id; a device with a null id never matches. For example,
        // ids [3, 7, 7] with deviceId 7 update only the second entry.
        while (i < devicesSize) {
            val it = devices[i]
            if (it.id != null && it.id == deviceId) {
                widgetDevice = it
                break
            }
            i++
        }
        if (null != widgetDevice) {
            widgetDevice.setGlowSwitch(response.switch)
        }
        // The list is written back even when no device matched. Because setGlowSwitch changes the
        // device in place, this write is what persists the change.
        presenter.widgetPreference.forWidgetId(widgetId).set(AwairWidgetADevices(devices))
        // Update Widget view on Widget
        presenter.provider.refreshWidget(context, widgetManager, widgetId)
    }
}
