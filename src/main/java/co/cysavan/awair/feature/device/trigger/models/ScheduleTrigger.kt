/*
 * Like AirTrigger but schedule-only: a Trigger window, name and type, all non-null, so a null for
 * any of them fails construction.
 */
package co.cysavan.awair.feature.device.trigger.models

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class ScheduleTrigger (
        @JsonProperty("schedule_trigger")
        var schedule_trigger: Trigger,
        @JsonProperty("trigger_name")
        var trigger_name: String,
        @JsonProperty("trigger_type")
        var trigger_type: String
)
