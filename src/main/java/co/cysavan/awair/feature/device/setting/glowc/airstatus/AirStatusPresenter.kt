/*
 * Contract for loading a device's day/night display settings and sending a new brightness for
 * them.
 */
package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.DeviceModel

interface AirStatusPresenter {

    fun updateDayNight(deviceType: DeviceModel, deviceId: Int, dayNight: String?)

    fun updateBrightness(deviceType: DeviceModel, deviceId: Int, brightness: Int, dayNight: String?)
}
