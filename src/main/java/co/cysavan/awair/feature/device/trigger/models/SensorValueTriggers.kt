/*
 * One sensor rule: sensor name, integer threshold and condition string, all non-null; AirTrigger
 * holds a list of these.
 */
package co.cysavan.awair.feature.device.trigger.models

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class SensorValueTriggers (
        @JsonProperty("sensor")
        var sensor: String,
        @JsonProperty("threshold")
        var threshold: Int,
        @JsonProperty("condition")
        var condition: String
)
