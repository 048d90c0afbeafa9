package co.cysavan.awair.feature.device.setting.clock

import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceType

interface ClockSettingPresenter {

    /**
     * clockMode true selects the 12-hour display and false the 24-hour display.
     */
    fun setClockMode(clockMode: Boolean, deviceType: DeviceType, deviceId: Int, mqttCommandType: DeviceFeature)
    fun setTimezone(deviceType: DeviceType, deviceId: Int, mqttCommandType: DeviceFeature)

}
