/*
 * Contract for loading a device's day/night display settings and for saving changed settings, both
 * keyed by device type and id.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

interface DayNightPresenter {

    fun loadIoTMeta(deviceType: DeviceModel, deviceId: Int)

    fun patchDayNight(deviceType: DeviceModel, deviceId: Int, displayDayNight: DisplayDayNight)
}
