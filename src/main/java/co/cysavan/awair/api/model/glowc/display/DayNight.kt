/*
 * Describes one display setting: a glow mode, nested air-status and ambient settings, and a start
 * and end time, each mapped to the snake_case JSON key named in its annotation.
 */
package co.cysavan.awair.api.model.glowc.display

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

/**
 * With no arguments the window runs from 6:00 to 18:00 in AIR_STATUS mode.
 */
@Keep
@KeepClassMembers
data class DayNight(

        @JsonProperty("mode")
        var mode: GlowMode? = GlowMode.AIR_STATUS,

        @JsonProperty("air_status")
        var air_status: DisplayAirStatus ? = DisplayAirStatus(),

        @JsonProperty("ambient")
        var ambient: DisplayAmbient ? = DisplayAmbient(),

        @JsonProperty("start_hour")
        var start_hour: Int ? = 6,

        @JsonProperty("start_minute")
        var start_minute: Int ? = 0,

        @JsonProperty("end_hour")
        var end_hour: Int ? = 18,

        @JsonProperty("end_minute")
        var end_minute: Int ? = 0
) {
}
