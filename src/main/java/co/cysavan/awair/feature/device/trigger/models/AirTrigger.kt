/*
 * Holds one trigger as Jackson reads or writes it: a named, typed trigger that pairs a list of
 * sensor threshold conditions with an optional schedule window.
 */
package co.cysavan.awair.feature.device.trigger.models

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class AirTrigger (
        @JsonProperty("sensor_value_triggers")
        var sensor_value_triggers: List<SensorValueTriggers>?,
        @JsonProperty("schedule_trigger")
        var schedule_trigger: Trigger?,
        @JsonProperty("trigger_name")
        var trigger_name: String?,
        @JsonProperty("trigger_type")
        var trigger_type: String?
)
