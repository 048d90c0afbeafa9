/*
 * Callbacks the presenter uses to show the loaded plain or day/night ambient setting.
 */
package co.cysavan.awair.feature.device.setting.glowc.ambient

import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

interface AmbientView {
	fun showAmbient(ambient: DisplayAmbient?)
	fun showDayNight(ambient: DisplayAmbient?, dayNight: DisplayDayNight?)
}
