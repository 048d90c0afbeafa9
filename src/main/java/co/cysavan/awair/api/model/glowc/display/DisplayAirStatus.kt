/*
 * Holds the brightness for the air-status setting under JSON key brightness, defaulting to 75.
 */
package co.cysavan.awair.api.model.glowc.display

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class DisplayAirStatus (
        @JsonProperty("brightness")
        var brightness: Int? = 75
) {
}
