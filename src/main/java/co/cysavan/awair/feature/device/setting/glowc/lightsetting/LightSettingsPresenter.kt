/*
 * A contract the activity uses to load a device's light settings and to post a changed IoT state.
 */
package co.cysavan.awair.feature.device.setting.glowc.lightsetting

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.request.iotstate.IoTStateRequest

interface LightSettingsPresenter {

    fun loadSettings(deviceType: DeviceModel, deviceId: Int)

    fun saveSettings(deviceType: DeviceModel, deviceId: Int, request: IoTStateRequest)
}
