/*
 * Describes an air-status display state as a GlowMode plus an optional brightness.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class StatesAirStatus (@JsonProperty("mode") var mode: GlowMode,
@JsonProperty("brightness") var brightness :Int?)
