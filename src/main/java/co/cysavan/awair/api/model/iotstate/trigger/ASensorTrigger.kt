/*
 * Sensor condition made of a sensor name, an integer threshold and a condition string, all
 * nullable and bound to matching JSON keys.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class ASensorTrigger constructor(
    @JsonProperty("sensor") var sensor: String?,
    @JsonProperty("threshold") var threshold: Int?,
    @JsonProperty("condition") var condition: String?
)
