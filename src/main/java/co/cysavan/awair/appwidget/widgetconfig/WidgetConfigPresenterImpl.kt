/*
 * Loads space preferences and saves the chosen devices for one widget. Requests run on RxJava's io
 * scheduler, and their results reach the main thread through subscribers that call back into this
 * presenter and its view. Saving gathers each item's device and starts an asynchronous
 * switch-state request for one device type. It then notifies the view and stores the list under
 * the widget id.
 */
package co.cysavan.awair.appwidget.widgetconfig

import android.util.Log

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.model.device.glow.ASwitch
import co.cysavan.awair.api.model.iotstate.IoTState
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices
import co.cysavan.awair.appwidget.widgetconfig.adapter.WidgetConfigItem
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.prefs.WidgetPreferences
import co.cysavan.awair.util.TimestampUtil

class WidgetConfigPresenterImpl constructor(
    internal val view: WidgetConfigView,
    private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
    private val widgetPreference: WidgetPreferences,
    private val getSpaceUseCase: SpacePreferenceFetcher,
    private val getIoTStateUseCase: IotStateGetter
) : WidgetConfigPresenter {

    override fun loadSpacePreferences() {
        getSpaceUseCase.getSpacePreference()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(PreferenceSubscriber(this))
    }

    /**
     * Each item must carry a non-null device, since every access uses !!. The switch request
     * finishes later, and IoTStateSubscriber then writes its result onto that same ADevice object.
     */
    override fun saveWidgetConfig(appWidgetId: Int, items: List<WidgetConfigItem>) {
        val devices = ArrayList<ADevice>()
        for (item in items) {
            if (DeviceModel.AWAIR_GLOW_C == item.device!!.type) {
                loadGlowState(item.device!!.type, item.device!!.id, item.device!!)
            }

            devices.add(item.device!!)
        }

        view.onWidgetSaved()

        widgetPreference.forWidgetId(appWidgetId)
            .set(AwairWidgetADevices(devices))
    }

    fun loadGlowState(deviceType: DeviceModel, did: Int, device: ADevice) {
        // The IoT key joins the type's value and the device id with an underscore; for example, a
        // value "x" and id 12 give "x_12".
        getIoTStateUseCase.getIotState(deviceType.value + "_" + did)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(IoTStateSubscriber(this, device))
    }

    /**
     * Starts from a switch that is off and stamped with the current time. Null input, and entries
     * with no name or reported value, leave it unchanged. For each other entry whose fourth
     * slash-separated name segment is "switch", such as "a/b/c/switch", isOn takes the desired
     * value, so the last matching entry wins.
     */
    internal fun parseGlowSwitch(states: List<IoTState?>?): ASwitch {
        val glowSwitch = ASwitch()
        glowSwitch.isOn = false
        glowSwitch.timestamp = TimestampUtil.nowIso()

        if (states == null) {
            return glowSwitch
        }

        for (ioTState in states) {
            if (ioTState == null || ioTState.name == null || ioTState.reportedJson == null) {
                continue
            }

            Log.d("WidgetConfigPresenter", ioTState.name + " : " + ioTState.desiredJson)

            val path = ioTState.name!!.split("/")
            if (path[3] != "switch") {
                continue
            }

            glowSwitch.isOn = ioTState.desiredJson as Boolean
        }

        return glowSwitch
    }
}
