/*
 * Second step of a save: once the meta patch succeeds, it asks the presenter to post a device
 * state built from the same day/night settings.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.request.iotstate.States
import co.cysavan.awair.api.request.iotstate.StatesDayNight
import co.cysavan.awair.api.response.iotmeta.PatchIoTMetaResponse
import co.cysavan.awair.subscriber.ApiErrorSubscriber

class PatchIoTMetaSubscriber(
    private val presenter: DayNightPresenterImpl,
    private val deviceType: DeviceModel,
    private val deviceId: Int,
    private val displayDayNight: DisplayDayNight
) : ApiErrorSubscriber<PatchIoTMetaResponse>() {

    /**
     * The state request sets the glow mode to DAY_NIGHT and carries the day and night entries
     * captured when the patch started. A failed patch goes only to the inherited onError, so no
     * state is posted.
     */
    override fun onNext(response: PatchIoTMetaResponse) {
        super.onNext(response)
        presenter.postIoTState(
            deviceType, deviceId,
            IoTStateRequest(
                States(
                    StatesDayNight(
                        GlowMode.DAY_NIGHT,
                        displayDayNight.day,
                        displayDayNight.night
                    )
                )
            )
        )
    }
}
