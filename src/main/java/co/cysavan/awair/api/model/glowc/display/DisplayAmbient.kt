/*
 * Holds the ambient setting: color and color_original strings, both defaulting to the same value,
 * plus brightness, color angle and saturation, all defaulted so a bare DisplayAmbient() is
 * complete.
 */
package co.cysavan.awair.api.model.glowc.display

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class DisplayAmbient (

        @JsonProperty("color")
        var color: String? =  "#ffc95b",

        @JsonProperty("brightness")
        var brightness: Int? = 75,

        @JsonProperty("color_angle")
        var color_angle: Int? = 43,

        @JsonProperty("color_original")
        var color_original:String? = "#ffc95b",

        @JsonProperty("saturation")
        var saturation: Float? = 0.63f

) {
}
