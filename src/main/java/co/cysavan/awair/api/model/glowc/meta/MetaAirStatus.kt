/*
 * Holds a JSON-mapped mode and brightness; both are nullable, so either key may be absent from the
 * payload.
 */
package co.cysavan.awair.api.model.glowc.meta

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class MetaAirStatus constructor(
    @JsonProperty("mode") var mode: GlowMode?,
    @JsonProperty("brightness") var brightness: Int?
)
