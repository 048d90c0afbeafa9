/*
 * Loads and saves light settings for one device over RxJava. loadSettings fetches metadata, then
 * updateLightSettings fetches the device's state list, stores it in states and calls
 * renderLightSettings, which merges both into one view.render call. Each fetch runs on the io
 * scheduler, delivers on the Android main thread and stops at the activity's DESTROY event.
 * saveSettings posts a request and shows a toast only when the post fails.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.trello.rxlifecycle.ActivityEvent
import com.trello.rxlifecycle.RxLifecycle

import co.cysavan.awair.R
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.MotionPoweredLight
import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight
import co.cysavan.awair.api.model.iotstate.IoTState
import co.cysavan.awair.api.request.iotstate.IoTStateRequest
import co.cysavan.awair.api.response.iotmeta.GetIoTMetaResponse
import co.cysavan.awair.api.response.iotstate.GetIoTStateResponse
import co.cysavan.awair.api.response.iotstate.PostIoTStateResponse
import co.cysavan.awair.device.IotMetaGetter
import co.cysavan.awair.iotstate.IotStateGetter
import co.cysavan.awair.iotstate.IotStatePoster

import com.fasterxml.jackson.databind.ObjectMapper

import rx.Subscriber

import rx.Observable

import java.util.Locale

class LightSettingsPresenter2(private val view: LightSettingsView,
                              private val lifecycle: Observable<ActivityEvent>,
                              private val getIoTStateUseCase: IotStateGetter,
                              private val getIoTMetaUseCase: IotMetaGetter,
                              private val postIoTStateUseCase: IotStatePoster) : LightSettingsPresenter {

  /**
   * Latest state list from updateLightSettings; renderLightSettings reads it, so it must be set
   * before rendering or no motion light is found.
   */
  internal var states: List<IoTState?>? = null

  override fun loadSettings(deviceType: DeviceModel, deviceId: Int) {
    // The device key joins model value and id with an underscore, so value x and id 42 give x_42;
    // the metadata result chains into updateLightSettings.
    getIoTMetaUseCase.getIotMeta("${deviceType.value}_$deviceId")
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .compose(RxLifecycle.bindUntilEvent<GetIoTMetaResponse, ActivityEvent>(lifecycle, ActivityEvent.DESTROY))
        .subscribe(object : Subscriber<GetIoTMetaResponse>() {
          override fun onCompleted() {
            // Do nothing
          }

          override fun onStart() {
            // Do nothing
          }

          override fun onNext(t: GetIoTMetaResponse) {
            updateLightSettings(deviceType, deviceId, t)
          }

          override fun onError(e: Throwable) {
            // Do nothing
          }
        })
  }

  fun updateLightSettings(deviceType: DeviceModel, deviceId: Int, metaResponse: GetIoTMetaResponse) {
    getIoTStateUseCase.getIotState("${deviceType.value}_$deviceId")
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .compose(RxLifecycle.bindUntilEvent<GetIoTStateResponse, ActivityEvent>(lifecycle, ActivityEvent.DESTROY))
        .subscribe(object : Subscriber<GetIoTStateResponse>() {
          override fun onCompleted() {
            // Do nothing
          }

          override fun onStart() {
            // Do nothing
          }

          override fun onNext(t: GetIoTStateResponse) {
            // Stored before rendering because renderLightSettings reads this field rather than
            // taking the list as an argument.
            states = t.states
            renderLightSettings(metaResponse)
          }

          override fun onError(e: Throwable) {
            // Do nothing
          }
        })
  }

  override fun saveSettings(deviceType: DeviceModel, deviceId: Int, ioTStateRequest: IoTStateRequest) {
    // This post is not bound to the lifecycle, so it keeps running after the activity is
    // destroyed.
    postIoTStateUseCase.postIotState("${deviceType.value}_$deviceId", ioTStateRequest)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .subscribe(object : Subscriber<PostIoTStateResponse>() {
          override fun onCompleted() {
            // Do nothing
          }

          override fun onStart() {
            // Do nothing
          }

          override fun onNext(t: PostIoTStateResponse) {
            // Do nothing
          }

          override fun onError(e: Throwable) {
            // The view is cast to Context for the toast, so the view must be an Android Context.
            Toast.makeText(view as Context, R.string.save_fail, Toast.LENGTH_SHORT).show()
          }
        })
  }

  /**
   * Fills missing display sections with fresh defaults, pulls the motion powered light out of the
   * stored states, then formats the day start and night end times for the view.
   */
  internal fun renderLightSettings(response: GetIoTMetaResponse) {
    if (response.display_air_status == null) {
      response.display_air_status = DisplayAirStatus()
    }

    if (response.display_ambient == null) {
      response.display_ambient = DisplayAmbient()
    }

    if (response.display_day_night == null) {
      response.display_day_night = DisplayDayNight()
    }

    // Motion Powered Light
    val kotlinJsonAdapterFactory = Gson()
    val objectMapper = ObjectMapper()

    var motionPoweredLight: MotionPoweredLight? = null

    // When several states match, the last one wins; with none, or with states null, the value
    // passed to the view stays null.
    states?.forEach {
      if (it?.name != null && it.desiredJson != null) {
        Log.d("LightSettingsPresenter", "${it.name} : ${it.desiredJson}")

        // The fourth slash-separated part of the name picks the setting: a name
        // a/b/c/motion_powered_light yields motion_powered_light.
        when(it.name!!.split("/")[3]) {
          "motion_powered_light" -> {
            // Gson writes desiredJson out as JSON text, treating it as a LinkedHashMap, and
            // Jackson reads that text back as a MotionPoweredLight.
            motionPoweredLight = objectMapper.readValue(kotlinJsonAdapterFactory.toJson(it.desiredJson, LinkedHashMap::class.java), MotionPoweredLight::class.java)
          }
        }
      }
    }

    // Day start 7:05 and night end 22:30 give 07:05 / 22:30, each part padded to two digits.
    val timeString = String.format(
        Locale.getDefault(),
        "%02d:%02d / %02d:%02d",
        response.display_day_night!!.day!!.start_hour!!,
        response.display_day_night!!.day!!.start_minute!!,
        response.display_day_night!!.night!!.end_hour!!,
        response.display_day_night!!.night!!.end_minute!!
    )

    view.render(response.display_air_status!!.brightness, response.display_ambient!!.color, timeString, motionPoweredLight)
  }
}
