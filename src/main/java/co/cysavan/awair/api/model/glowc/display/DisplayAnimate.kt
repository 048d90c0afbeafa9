/*
 * Holds the brightness for the animate setting under JSON key brightness, defaulting to 75.
 */
package co.cysavan.awair.api.model.glowc.display

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class DisplayAnimate (
        @JsonProperty("brightness")
        var brightness: Int? = 75
) {
}
