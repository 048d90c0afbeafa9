/*
 * Jackson binds snake_case JSON keys from an IoT metadata response onto these mutable properties
 * through @JsonProperty. The ProGuard keep annotations hold the class and members in place for
 * reflection.
 */
package co.cysavan.awair.api.response.iotmeta

import co.cysavan.awair.api.model.glowc.display.DisplayAirStatus
import co.cysavan.awair.api.model.glowc.display.DisplayAmbient
import co.cysavan.awair.api.model.glowc.display.DisplayDayNight

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

/**
 * When built in code, states must be passed, but each display field falls back to a fresh default
 * instance. states stays untyped as Any?.
 */
@Keep
@KeepClassMembers
data class GetIoTMetaResponse(
    @JsonProperty("states") var states: Any?,

    @JsonProperty("display_air_status")
    var display_air_status: DisplayAirStatus? = DisplayAirStatus(),

    @JsonProperty("display_ambient")
    var display_ambient: DisplayAmbient? = DisplayAmbient(),

    @JsonProperty("display_day_night")
    var display_day_night: DisplayDayNight? = DisplayDayNight()
)
