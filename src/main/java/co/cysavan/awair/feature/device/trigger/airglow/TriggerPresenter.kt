/*
 * Contract for loading a device's air trigger into the view and saving an edited TriggerAirModel
 * back.
 */
package co.cysavan.awair.feature.device.trigger.airglow

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.feature.device.trigger.models.TriggerAirModel

interface TriggerPresenter {
    fun loadTrigger(deviceType: DeviceModel, deviceId: Int)

    fun saveTrigger(deviceType: DeviceModel, deviceId: Int, model: TriggerAirModel)
}
