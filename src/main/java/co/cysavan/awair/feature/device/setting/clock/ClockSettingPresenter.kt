/*
 * Presenter contract for sending clock format and timezone commands to a device identified by
 * type, ID and command feature.
 */
package co.cysavan.awair.feature.device.setting.clock

import co.cysavan.awair.api.DeviceFeature
import co.cysavan.awair.api.DeviceModel

interface ClockSettingPresenter {

    fun setClockMode(clockMode: Boolean, deviceType: DeviceModel, deviceId: Int, mqttCommandType: DeviceFeature)
    fun setTimezone(deviceType: DeviceModel, deviceId: Int, mqttCommandType: DeviceFeature)

}
