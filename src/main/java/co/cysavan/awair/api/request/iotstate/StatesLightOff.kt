/*
 * Describes the light-off display state, which carries only the GlowMode and no brightness or
 * color.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.GlowMode

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class StatesLightOff (@JsonProperty("mode") var mode : GlowMode)
