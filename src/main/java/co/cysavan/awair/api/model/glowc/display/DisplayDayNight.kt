/*
 * Pairs two DayNight settings under JSON keys day and night; each defaults to a fresh DayNight
 * with the same defaults.
 */
package co.cysavan.awair.api.model.glowc.display

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class DisplayDayNight (

        @JsonProperty("day")
        var day: DayNight? = DayNight(),

        @JsonProperty("night")
        var night: DayNight? = DayNight()
) {
}
