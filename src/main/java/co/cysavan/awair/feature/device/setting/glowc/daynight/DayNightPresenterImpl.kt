/*
 * Runs the day/night settings calls on the IO scheduler and delivers their results on the Android
 * main thread. Loading fetches the device meta under the key "<type value>_<id>" and hands it to
 * GetIoTMetaSubscriber, which pushes it to the view. Saving is a chain of two calls: patchDayNight
 * sends a GlowCMetaDayNightRequest, and on success PatchIoTMetaSubscriber calls postIoTState with
 * the same key.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.request.iotMeta.GlowCMetaDayNightRequest
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster

class DayNightPresenterImpl(
    val view: DayNightView,
    private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
    private val getIoTMetaUseCase: IotMetaGetter,
    private val patchIoTMetaUseCase: IotMetaPatcher,
    private val postIoTStateUseCase: IotStatePoster
) : DayNightPresenter {

    /**
     * The load is cut off when the lifecycle emits DESTROY, so a destroyed activity's view gets no
     * result; a type whose value is V with id 5 gives the key "V_5".
     */
    override fun loadIoTMeta(deviceType: DeviceModel, deviceId: Int) {
        getIoTMetaUseCase
            .getIotMeta("${deviceType.value}_$deviceId")
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .takeUntil(lifecycle.filter { it == com.trello.rxlifecycle.ActivityEvent.DESTROY })
            .subscribe(GetIoTMetaSubscriber(this))
    }

    /**
     * Unlike the load, neither the patch nor the state post that follows it is tied to the
     * lifecycle, so both keep running after the activity is destroyed.
     */
    override fun patchDayNight(
            deviceType: DeviceModel, deviceId: Int, displayDayNight: DisplayDayNight
    ) {
        patchIoTMetaUseCase
                .patchIotMeta(
                        "${deviceType.value}_$deviceId",
                        GlowCMetaDayNightRequest(displayDayNight)
                )
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(
                        PatchIoTMetaSubscriber(
                            this,
                            deviceType,
                            deviceId,
                            displayDayNight
                        )
                )
    }

    /**
     * Internal so that PatchIoTMetaSubscriber can start it; the response goes only to
     * PostIoTStateSubscriber, and the view is not updated.
     */
    internal fun postIoTState(
            deviceType: DeviceModel,
            deviceId: Int,
            postIoTStateRequest: IoTStateRequest
    ) {
        postIoTStateUseCase
                .postIotState("${deviceType.value}_$deviceId", postIoTStateRequest)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(
                        PostIoTStateSubscriber()
                )
    }
}
