/*
 * Callback through which the presenter hands loaded day/night settings, possibly null, to the
 * screen.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight

import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

interface DayNightView {

    fun showDayNight(displayDayNight: DisplayDayNight?)
}
