package co.cysavan.awair.feature.device.setting.glowc.airstatus

import co.cysavan.awair.api.DeviceType

interface AirStatusPresenter {

    fun updateDayNight(deviceType: DeviceType?, deviceId: Int, dayNight: String?)

    /**
     * brightness is the seek bar progress, and dayNight may be null.
     */
    fun updateBrightness(deviceType: DeviceType?, deviceId: Int, brightness: Int, dayNight: String?)
}
