/*
 * Pairs a required trigger name and type with an optional Presence payload, mapped to the JSON
 * keys presence_trigger, trigger_name and trigger_type.
 */
package co.cysavan.awair.feature.device.trigger.models

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class PresenceTrigger(
        @JsonProperty("presence_trigger")
        var presence_trigger: Presence?,
        @JsonProperty("trigger_name")
        var trigger_name: String,
        @JsonProperty("trigger_type")
        var trigger_type: String
)
