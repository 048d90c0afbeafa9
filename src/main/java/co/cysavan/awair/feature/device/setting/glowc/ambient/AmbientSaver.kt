/*
 * Save and load entry points for one device's ambient setting, implemented by AmbientPresenter.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.DeviceModel
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient

interface AmbientSaver {
	fun saveAmbient(deviceType: DeviceModel, index: Int, ambient: DisplayAmbient, mode: String?)
	fun fetchMeta(deviceType: DeviceModel, index: Int, mode: String?)
}
