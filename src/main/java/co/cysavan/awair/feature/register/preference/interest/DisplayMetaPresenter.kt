/*
 * Sends three display-setting patches for one device, each built from a default display object,
 * through the injected patcher. fetchInterests starts all three requests one after another without
 * waiting for any to finish. Each request runs on the IO scheduler, delivers on the Android main
 * thread and gets its own new PatchIoTMetaSubscriber, so one failed patch does not stop the
 * others.
 */
package co.cysavan.awair.feature.register.preference.interest

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.request.iotMeta.GlowCMetaAirStatusRequest
import co.cysavan.awair.api.request.iotMeta.GlowCMetaAmbientRequest
import co.cysavan.awair.api.request.iotMeta.GlowCMetaDayNightRequest
import co.cysavan.awair.device.IotMetaPatcher

class DisplayMetaPresenter(
    private val view: InterestPrefView,
    private val patchIoTMetaUseCase: IotMetaPatcher,
    private val lifecycle: rx.Observable<com.trello.rxlifecycle.FragmentEvent>
) : InterestPrefPresenter {

    /**
     * Patches the air status, ambient and day/night display settings of the device.
     */
    override fun fetchInterests(deviceType: DeviceModel, index: Int) {
        sendDisplayPatch(deviceType, index, GlowCMetaAirStatusRequest(DisplayAirStatus()))
        sendDisplayPatch(deviceType, index, GlowCMetaAmbientRequest(DisplayAmbient()))
        sendDisplayPatch(deviceType, index, GlowCMetaDayNightRequest(DisplayDayNight()))
    }

    private fun <T : Any> sendDisplayPatch(deviceType: DeviceModel, index: Int, obj: T) {
        // The device key joins the model's value and the index with an underscore, so a value "X"
        // and index 2 give "X_2".
        patchIoTMetaUseCase.patchIotMeta("${deviceType.value}_$index", obj)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(PatchIoTMetaSubscriber())
    }
}
