/*
 * Holds the display air status, ambient and day/night settings of an IoT metadata patch reply. It
 * matches the display part of GetIoTMetaResponse without states.
 */
package co.cysavan.awair.api.response.iotmeta

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

/**
 * Unlike GetIoTMetaResponse, the properties are read-only and camelCase, with no defaults. Each
 * one must be supplied, even if null, when built in code.
 */
@Keep
@KeepClassMembers
data class PatchIoTMetaResponse(
    @JsonProperty("display_air_status")
    val displayAirStatus: DisplayAirStatus?,
    @JsonProperty("display_ambient")
    val displayAmbient: DisplayAmbient?,
    @JsonProperty("display_day_night")
    val displayDayNight: DisplayDayNight?
)
