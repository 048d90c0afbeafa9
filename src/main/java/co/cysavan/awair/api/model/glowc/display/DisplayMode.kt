/*
 * Describes the display mode to apply: a glow mode plus the settings that mode uses, whether
 * brightness, color or a day and night pair, each under its JSON key.
 */
package co.cysavan.awair.api.model.glowc.display

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class DisplayMode (

        @JsonProperty("mode")
        var mode: GlowMode?,

        @JsonProperty("brightness")
        var brightness: Int?,

        @JsonProperty("color")
        val color: String?,

        @JsonProperty("day")
        val day: DayNight?,

        @JsonProperty("night")
        val night: DayNight?
) {
    /**
     * Each secondary constructor passes null for the fields its mode shape does not use.
     */
    constructor(mode: GlowMode, brightness: Int) : this(mode, brightness, null, null, null)
    constructor(mode: GlowMode, brightness: Int, color: String) : this(mode, brightness, color, null , null)
    constructor(mode: GlowMode, day: DayNight, night: DayNight) : this(mode, null, null, day , night)
    constructor(mode: GlowMode) : this(mode, null, null, null , null)
}
