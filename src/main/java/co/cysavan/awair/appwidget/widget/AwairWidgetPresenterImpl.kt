/*
 * Runs the home-screen widget's network work as RxJava chains on the IO scheduler, delivering
 * results on the main thread to subscriber classes that hold this presenter to continue the flow.
 * After a switch command, the status reload waits retryDelayMs, then stores the loaded switch for
 * Glow devices and redraws the widget. An IoT state fetch caches states per device id in
 * ioTStatesCache. toggleSwitch reads that cache to invert and post the switch, and a successful
 * post fetches again with skipToggle true and then redraws. Widget device lists live in
 * WidgetPreferences, keyed by widget id.
 */
package co.cysavan.awair.appwidget.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import android.util.SparseArray
import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.device.ADevice
import co.cysavan.awair.api.model.device.glow.ASwitch
import co.cysavan.awair.api.model.glowc.GlowCSwitch
import co.cysavan.awair.api.model.iotstate.IoTState
import co.cysavan.awair.api.request.command.glowswitch.CommandSwitchRequest
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.response.register.SpacePreferenceResponse
import co.cysavan.awair.appwidget.widget.model.AwairWidgetADevices
import co.cysavan.awair.appwidget.widget.model.AwairWidgetData
import co.cysavan.awair.domain.DeviceCommandClient
import co.cysavan.awair.domain.SwitchService
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster
import co.cysavan.awair.prefs.DeviceStore
import co.cysavan.awair.prefs.WidgetPreferences
import co.cysavan.awair.util.TimestampUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The fields marked internal are read by the subscriber classes, which call back into this
 * presenter.
 */
class AwairWidgetPresenterImpl(internal val provider: WidgetUpdater, private val getSpaceUseCase: SpacePreferenceFetcher,
                               internal val widgetPreference: WidgetPreferences,
                               private val postCommandUseCase: DeviceCommandClient, private val getSwitchUseCase: SwitchService,
                               private val getIoTStateUseCase: IotStateGetter,
                               private val postIoTStateUseCase: IotStatePoster,
                               internal val devicesPreference: DeviceStore
) : AwairWidgetPresenter {

    private val tag = "AwairWidgetPresenter"
    /**
     * Delay in ms before the switch list is reloaded after a command; the same delay is used on
     * success and on failure.
     */
    internal val retryDelayMs = 3000L
    /**
     * Last fetched IoT states per device id. FetchIoTStateSubscriber replaces the whole list for a
     * device, and toggleSwitch reads it.
     */
    internal val ioTStatesCache = SparseArray<List<IoTState?>>()

    override fun getWidgetDevices(widgetId: Int): AwairWidgetADevices {
        // Throws NullPointerException if nothing is stored for the widget id.
        return widgetPreference
                .forWidgetId(widgetId)
                .get()!!
    }

    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        getSpaceUseCase.getSpacePreference()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WidgetUpdateSubscriber(this, context, appWidgetManager, widgetId))
    }

    override fun sendSwitchCommand(widgetId: Int, deviceType: DeviceModel, deviceId: Int,
                                   mqttCommandType: DeviceFeature, on: Boolean, context: Context,
                                   appWidgetManager: AppWidgetManager) {
        val commandSwitchRequest = CommandSwitchRequest()
        val aSwitch = ASwitch()
        aSwitch.setOn(on)
        commandSwitchRequest.setPayload(aSwitch)
        postCommandUseCase.postDeviceCommand(deviceType, deviceId, mqttCommandType, commandSwitchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SwitchCommandSubscriber(this, deviceId, deviceType, widgetId, context, appWidgetManager))
    }

    fun loadSwitchStatus(widgetId: Int, deviceType: DeviceModel, deviceId: Int,
                         context: Context, appWidgetManager: AppWidgetManager) {
        // Only Glow and Glow C devices have a switch list to reload; any other model returns
        // without a request.
        if (!DeviceModel.AWAIR_GLOW.equals(deviceType) && !DeviceModel.AWAIR_GLOW_C.equals(deviceType)) {
            return
        }
        getSwitchUseCase.fetchSwitches(deviceType, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SwitchLoadSubscriber(this, deviceType, deviceId, widgetId, context, appWidgetManager)
                )

    }

    /**
     * Matches each stored widget device against every device in every room of every space by id,
     * adding one entry per match. Output follows the widget's device order, and a device found in
     * two rooms appears twice. For example, widget devices [5, 9], with 9 in one room and 5 in
     * none, give a single entry for 9.
     */
    override fun getDevicesInSpaces(widgetId: Int, response: SpacePreferenceResponse): ArrayList<AwairWidgetData> {
        val widgetStore = widgetPreference.forWidgetId(widgetId).get()!!

        val widgetDevices = widgetStore.devices
        val notOwnerDevices = arrayListOf<AwairWidgetData>()
        try {
            for (device in widgetDevices) {
                for (space in response.data) {
                    for (room in space.rooms) {
                        for (i in room.devices.indices) {
                            if (device.id == room.devices[i].id) {
                                notOwnerDevices.add(AwairWidgetData(space, room, room.devices[i]))
                            }
                        }
                    }
                }
            }

            return notOwnerDevices
        } catch (e: NullPointerException) {
            // Any NullPointerException in the nested loops, for example from a null list in the
            // response, is replaced by one with this fixed message and no cause attached.
            throw NullPointerException("Can not read widget Shared Preference")
        }
    }

    override fun clearWidget(widgetId: Int) {
        widgetPreference.forWidgetId(widgetId).delete()
    }

    /**
     * Linear scan that returns the first entry with the given device id, or null if none matches;
     * an entry whose device is null throws.
     */
    override fun findNotOwnerDevice(deviceId: Int, notOwnerDevices: List<AwairWidgetData>): AwairWidgetData? {
        for (device in notOwnerDevices) {
            val awairDevice = device.device!!
            if (deviceId == awairDevice.id) {
                return device
            }
        }
        return null
    }

    /**
     * The switch value starts as false, and each state whose name split on "/" has "switch" as its
     * fourth segment overwrites it, so the last match wins. For example, "a/b/c/switch" with
     * desired true gives true; unless skipToggle is set, this becomes false, which is stored and
     * then posted.
     */
    internal fun toggleSwitch(deviceType: DeviceModel, deviceId: Int, skipToggle: Boolean, context: Context, widgetId: Int) {
        // Toggle ACTION
        val aSwitch = ASwitch()
        aSwitch.isOn = false
        aSwitch.timestamp = TimestampUtil.nowIso()
        // Without a cached fetch for this device, the method does nothing, not even the toggle.
        val states = ioTStatesCache[deviceId] ?: return
        states.forEach {
            it?.let {
                if (null != it.name && null != it.desiredJson) {
                    Log.d(tag, it.name + " : " + it.desiredJson)
                    val key = it.name!!.split("/")
                    // only accept switch state
                    if (key[3] == "switch") {
                        aSwitch.isOn = it.desiredJson as Boolean
                    }
                }
            }
        }
        // With skipToggle the cache is only read. Otherwise the inverted value is written to the
        // device store before the post is sent.
        if (!skipToggle) {
            aSwitch.isOn = !aSwitch.isOn
            devicesPreference.setGlowSwitch(deviceType, deviceId, aSwitch)
            val iotStateRequest = IoTStateRequest(GlowCSwitch(aSwitch.isOn))
            val appWidgetManager = AppWidgetManager.getInstance(context)
            postIoTState(deviceType, deviceId, iotStateRequest, context, appWidgetManager, widgetId)
        }
    }

    override fun fetchIoTState(deviceType: DeviceModel, deviceId: Int, skipToggle: Boolean, context: Context
                               , widgetId: Int) {
        // The IoT state key is the model value, an underscore and the device id, so id 12 gives
        // "<value>_12"; postIoTState builds the same key.
        getIoTStateUseCase.getIotState(deviceType.value + "_" + deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(FetchIoTStateSubscriber(this, deviceId, deviceType, skipToggle, context, widgetId))
    }

    fun postIoTState(deviceType: DeviceModel, deviceId: Int, ioTStateRequest: IoTStateRequest, context: Context,
                     appWidgetManager: AppWidgetManager, widgetId: Int) {
        postIoTStateUseCase.postIotState(deviceType.value + "_" + deviceId, ioTStateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(PostIoTStateSubscriber(this, deviceType, deviceId, context, widgetId, appWidgetManager))
    }

    // Copies the stored glow switch of each Glow C device onto the given devices.
    internal fun syncGlowSwitches(devices: List<ADevice?>) {
        // Null entries and devices of any type other than Glow C are skipped.
        for (device in devices) {
            if (device != null) {
                if (DeviceModel.AWAIR_GLOW_C == device.type) {
                    val preference = devicesPreference.getDevicePreference(device.type, device.id)
                    // Throws if no preference is stored for the device.
                    val storedDevice = preference.preference.get()!!
                    device.setGlowSwitch(storedDevice.glowSwitch)
                }
            }
        }
    }
}
