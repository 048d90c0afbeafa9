/*
 * Describes an ambient display state as a GlowMode, an optional brightness and an optional color
 * held as a plain string.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class StatesAmbient (@JsonProperty("mode") var mode: GlowMode,
                              @JsonProperty("brightness") var brightness :Int?,
@JsonProperty("color") var color:String?)
