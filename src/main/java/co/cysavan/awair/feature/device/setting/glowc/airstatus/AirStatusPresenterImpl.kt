/*
 * Presenter logic for reading and changing the air-status brightness of a device, either as one
 * plain value or per day/night period. updateDayNight fetches the device's IoT meta on the io
 * scheduler, delivers it on the Android main thread, stops at the activity's DESTROY event and
 * hands it to GetIoTMetaSubscriber with the chosen period. updateBrightness sends a meta patch
 * built by buildMetaPatch and passes the result to PatchIoTMetaSubscriber. The cached meta field
 * is shared state: buildMetaPatch and buildStateRequest write brightness into it in place, and
 * showBrightness reads from it.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.request.iotMeta.GlowCMetaAirStatusRequest
import co.cysavan.awair.api.request.iotMeta.GlowCMetaDayNightRequest
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.request.iotstate.States
import co.cysavan.awair.api.request.iotstate.StatesAirStatus
import co.cysavan.awair.api.request.iotstate.StatesDayNight
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster

/**
 * Implementation for AirStatusPresenter
 *
 * @param view view that shows the brightness
 * @param lifecycle lifecycle event source
 * @param getIoTMetaUseCase get IoT meta data
 * @param patchIoTMetaUseCase patch IoT meta data
 * @param postIoTStateUseCase post IoT state
 */
internal class AirStatusPresenterImpl(
    private val view: AirStatusView,
    private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
    private val getIoTMetaUseCase: IotMetaGetter,
    private val patchIoTMetaUseCase: IotMetaPatcher,
    private val postIoTStateUseCase: IotStatePoster
) : AirStatusPresenter {

    /**
     * Cached meta response, null until assigned; while null, showBrightness does nothing and the
     * builders wrap null parts.
     */
    internal var meta: GetIoTMetaResponse? = null

    override fun updateDayNight(deviceType: DeviceModel, deviceId: Int, dayNight: String?) {
        // The device key joins the type value and id with an underscore, so a type value v and id
        // 12 give "v_12".
        getIoTMetaUseCase.getIotMeta("${deviceType.value}_$deviceId")
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .takeUntil(lifecycle.filter { it == com.trello.rxlifecycle.ActivityEvent.DESTROY })
            .subscribe(GetIoTMetaSubscriber(this, dayNight))
    }

    override fun updateBrightness(
        deviceType: DeviceModel,
        deviceId: Int,
        brightness: Int,
        dayNight: String?
    ) {
        // The !! throws a NullPointerException when dayNight is neither null, "day" nor "night",
        // because buildMetaPatch returns null for any other string.
        patchIoTMetaUseCase.patchIotMeta("${deviceType.value}_$deviceId", buildMetaPatch(brightness, dayNight)!!)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(PatchIoTMetaSubscriber(this, deviceType, deviceId, brightness, dayNight))
    }

    /**
     * With no period, the patch holds only the new brightness; for "day" or "night" it writes the
     * brightness into that half of the cached day/night block and sends the whole block, so the
     * other half keeps its cached values.
     */
    private fun buildMetaPatch(brightness: Int, dayNight: String?): Any? {

        return when {
            dayNight == null -> {
                GlowCMetaAirStatusRequest(DisplayAirStatus(brightness))
            }
            dayNight == "day" -> {
                meta?.display_day_night?.day?.air_status?.brightness = brightness
                GlowCMetaDayNightRequest(meta?.display_day_night)
            }
            dayNight == "night" -> {
                meta?.display_day_night?.night?.air_status?.brightness = brightness
                GlowCMetaDayNightRequest(meta?.display_day_night)
            }
            else -> null
        }
    }

    /**
     * Picks the brightness that matches the period; any other period string, or a null meta, shows
     * nothing.
     */
    internal fun showBrightness(dayNight: String?) {

        if (meta != null) {
            when {
                dayNight == null -> {
                    view.showBrightness(meta?.display_air_status?.brightness)
                }
                dayNight == "day" -> {
                    view.showBrightness(meta?.display_day_night?.day?.air_status?.brightness)
                }
                dayNight == "night" -> {
                    view.showBrightness(meta?.display_day_night?.night?.air_status?.brightness)
                }
            }
        }
    }

    /**
     * Posts the state under the same type_id key and hands the result to PostIoTStateSubscriber.
     */
    internal fun postState(
        deviceType: DeviceModel,
        deviceId: Int,
        request: IoTStateRequest
    ) {
        postIoTStateUseCase.postIotState("${deviceType.value}_$deviceId", request)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(PostIoTStateSubscriber())
    }

    /**
     * Writes the brightness into the cached meta first, then builds the state from the cached
     * values. If meta is null, the state carries a null brightness or null day/night parts. Unlike
     * buildMetaPatch, any string other than "day" falls through to the night branch, so "evening"
     * updates night.
     */
    internal fun buildStateRequest(brightness: Int, dayNight: String?): IoTStateRequest {
        return when {
            dayNight == null -> {
                meta?.display_air_status?.brightness = brightness
                IoTStateRequest(
                    States(
                        StatesAirStatus(
                            GlowMode.AIR_STATUS,
                            meta?.display_air_status?.brightness
                        )
                    )
                )
            }
            dayNight == "day" -> {
                meta?.display_day_night?.day?.air_status?.brightness = brightness
                IoTStateRequest(
                    States(
                        StatesDayNight(
                            GlowMode.DAY_NIGHT,
                            meta?.display_day_night?.day,
                            meta?.display_day_night?.night
                        )
                    )
                )
            }
            else -> {
                meta?.display_day_night?.night?.air_status?.brightness = brightness
                IoTStateRequest(
                    States(
                        StatesDayNight(
                            GlowMode.DAY_NIGHT,
                            meta?.display_day_night?.day,
                            meta?.display_day_night?.night
                        )
                    )
                )
            }
        }
    }
}
