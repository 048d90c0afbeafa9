/*
 * Describes a day/night display state as one GlowMode with separate DayNight settings for day and
 * night.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.GlowMode
import co.cysavan.awair.api.model.glowc.display.DayNight

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class StatesDayNight(@JsonProperty("mode") var mode: GlowMode,
                          @JsonProperty("day") var day: DayNight?,
                          @JsonProperty("night") var night: DayNight?)
