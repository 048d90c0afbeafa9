/*
 * Groups two DayNight values under the JSON keys "day" and "night"; each is null when its key is
 * missing.
 */
package co.cysavan.awair.api.model.glowc.meta

import co.cysavan.awair.api.model.glowc.display.DayNight

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class MetaDayNight constructor(
    @JsonProperty("day") var day: DayNight?,
    @JsonProperty("night") var night: DayNight?
)
