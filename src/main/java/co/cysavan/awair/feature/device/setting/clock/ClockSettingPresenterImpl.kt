/*
 * Builds clock-related device commands and sends them through DeviceCommandClient. Each method
 * fills a payload, wraps it in a command request and posts it on an io thread. The result is
 * delivered on the main thread to a subscriber that is unsubscribed at activity DESTROY.
 * setClockMode also stores the chosen mode in AppPreferences before sending.
 */
package co.cysavan.awair.feature.device.setting.clock

import co.cysavan.awair.AwairApplication
import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.request.command.clock.ClockModeRequest
import co.cysavan.awair.api.request.command.clock.CommandClockModeRequest
import co.cysavan.awair.api.request.command.timezone.CommandTimezoneRequest
import co.cysavan.awair.api.request.command.timezone.TimezoneRequest
import co.cysavan.awair.domain.DeviceCommandClient
import co.cysavan.awair.util.AppPreferences
import java.util.TimeZone

class ClockSettingPresenterImpl(
        private val view: ClockSettingView,
        private val lifecycle: rx.Observable<com.trello.rxlifecycle.ActivityEvent>,
        private val postCommandUseCase: DeviceCommandClient,
        private val deviceType: DeviceModel,
        private val deviceId: Int
) : ClockSettingPresenter {

    override fun setTimezone(deviceType: DeviceModel, deviceId: Int, mqttCommandType: DeviceFeature) {
        val requestModel = CommandTimezoneRequest()
        val payload = TimezoneRequest()

        // Uses the phone's current default zone; rawOffset ignores daylight saving, so a zone at
        // UTC-5 gives -18000000 ms, sent as -300 even while DST is in effect.
        val timeZone = TimeZone.getDefault()
        payload.setTimezone(timeZone.id)
        // raw offset is in milliseconds, the device expects minutes
        payload.setUtcOffset(timeZone.rawOffset / 60000)
        requestModel.setPayload(payload)

        // The command runs on io and is observed on the main thread; it is unsubscribed at
        // activity DESTROY, so a reply arriving after the screen closes is dropped.
        postCommandUseCase.postDeviceCommand(deviceType, deviceId, mqttCommandType, requestModel)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(TimezoneSubscriber())

    }


    override fun setClockMode(clockMode: Boolean, deviceType: DeviceModel, deviceId: Int, mqttCommandType: DeviceFeature) {
        val context = AwairApplication.getAppContext()
        val appPreferences = AppPreferences.getInstance(context)
        // The preference is saved before the command is sent, so it holds the new value even if
        // the request fails.
        appPreferences.putBoolean("PREF_CLOCK_MODE", clockMode)

        val requestModel = CommandClockModeRequest()
        val payload = ClockModeRequest()
        // true selects 12-hour format, false 24-hour.
        if (clockMode) {
            payload.setClockMode("12hr")
        } else {
            payload.setClockMode("24hr")
        }
        requestModel.setPayload(payload)

        postCommandUseCase.postDeviceCommand(deviceType, deviceId, mqttCommandType, requestModel)
                .compose(com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycle, com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(ClockModeSubscriber())
    }
}
