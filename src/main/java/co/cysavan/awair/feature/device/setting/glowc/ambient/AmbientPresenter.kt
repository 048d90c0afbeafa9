/*
 * Loads and saves one device's ambient light setting, addressing the device as
 * "<deviceType.value>_<index>". fetchMeta stores the loaded meta in the shared meta field and
 * shows it. saveAmbient first patches the meta; only when the patch succeeds does
 * PatchIoTMetaSubscriber build a state request from meta and call postState. The mode argument
 * picks the plain ambient setting (null) or the day or night half of the day/night setting.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.request.iotMeta.GlowCMetaAmbientRequest
import co.cysavan.awair.api.request.iotMeta.GlowCMetaDayNightRequest
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.request.iotstate.States
import co.cysavan.awair.api.request.iotstate.StatesAmbient
import co.cysavan.awair.api.request.iotstate.StatesDayNight
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.device.IotMetaPatcher
import co.cysavan.awair.iotstate.IotStatePoster

class AmbientPresenter(
		private val view: AmbientView,
		private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
		private val getIoTMetaUseCase: IotMetaGetter,
		private val patchIoTMetaUseCase: IotMetaPatcher,
		private val postIoTStateUseCase: IotStatePoster
) : AmbientSaver {

	/**
	 * Last meta set by GetIoTMetaSubscriber, or a default one after a failed load. It is null
	 * until then. The builders below write the edited ambient into it in place, so later requests
	 * carry both halves.
	 */
	internal var meta: GetIoTMetaResponse? = null

	/**
	 * Writes ambient into meta, then builds the state request from meta. Any non-null mode other
	 * than "day" is treated as night. The day/night request always sends both halves, so the half
	 * not being edited keeps its loaded values. If meta is null, the request fields are null.
	 */
	internal fun buildAmbientRequest(ambient: DisplayAmbient?, mode: String?): IoTStateRequest {

		return if (mode == null) {
			this.meta?.display_ambient = ambient
			IoTStateRequest(
					states = States(StatesAmbient(GlowMode.AMBIENT,
							meta?.display_ambient?.brightness,
							meta?.display_ambient?.color))
			)
		} else {

			if (mode == "day") {
				meta?.display_day_night?.day?.ambient = ambient
			} else {
				meta?.display_day_night?.night?.ambient = ambient
			}
			IoTStateRequest(
					states = States(StatesDayNight(
							GlowMode.DAY_NIGHT,
							meta?.display_day_night?.day,
							meta?.display_day_night?.night
					))
			)
		}

	}

	/**
	 * For "day" or "night", writes ambient into meta and sends the whole day/night setting; for
	 * null, sends only the ambient. Any other mode returns null, and saveAmbient's !! then throws
	 * a NullPointerException.
	 */
	private fun buildPatchBody(ambient: DisplayAmbient?, mode: String?): Any? {
		if (mode == null) {
			return GlowCMetaAmbientRequest(ambient)
		} else if (mode == "day") {
			meta?.display_day_night?.day?.ambient = ambient
			return GlowCMetaDayNightRequest(meta?.display_day_night)
		} else if (mode == "night") {
			meta?.display_day_night?.night?.ambient = ambient
			return GlowCMetaDayNightRequest(meta?.display_day_night)
		}
		return null

	}

	/**
	 * Shows nothing until meta is set, or when mode is not null, "day" or "night".
	 */
	internal fun updateView(mode: String?) {
		if (this.meta != null) {
			if (mode == null) {
				this.view.showAmbient(this.meta?.display_ambient)
			} else if (mode == "day") {
				this.view.showDayNight(this.meta?.display_day_night?.day?.ambient, this.meta?.display_day_night)
			} else if (mode == "night") {
				this.view.showDayNight(this.meta?.display_day_night?.night?.ambient, this.meta?.display_day_night)
			}
		}
	}

	internal fun postState(deviceType: DeviceModel, index: Int, request: IoTStateRequest) {
		// observe on the main thread, subscribe on the io scheduler
		this.postIoTStateUseCase.postIotState("${deviceType.value}_$index", request)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(PostIoTStateSubscriber())
	}

	/**
	 * The patch subscriber gets the same ambient and mode, so the state post that follows matches
	 * what was patched.
	 */
	override fun saveAmbient(deviceType: DeviceModel, index: Int, displayAmbient: DisplayAmbient, mode: String?) {
		// observe on the main thread, subscribe on the io scheduler
		this.patchIoTMetaUseCase.patchIotMeta("${deviceType.value}_$index", this.buildPatchBody(displayAmbient, mode)!!)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(PatchIoTMetaSubscriber(this, deviceType, index, displayAmbient, mode))
	}

	/**
	 * takeUntil ends the stream on the activity's DESTROY event, so a late response never reaches
	 * the view.
	 */
	override fun fetchMeta(deviceType: DeviceModel, index: Int, mode: String?) {
		// observe on the main thread, subscribe on the io scheduler
		this.getIoTMetaUseCase.getIotMeta("${deviceType.value}_$index")
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.takeUntil(this.lifecycle.filter { it == com.trello.rxlifecycle.ActivityEvent.DESTROY })
				.subscribe(GetIoTMetaSubscriber(this, mode))
	}

}
