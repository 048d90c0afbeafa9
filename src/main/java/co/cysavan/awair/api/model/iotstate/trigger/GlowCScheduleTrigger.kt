/*
 * Carries a schedule trigger with its name and type as plain JSON fields, all non-null, with the
 * schedule body left untyped.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import com.fasterxml.jackson.annotation.JsonProperty
import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class GlowCScheduleTrigger(
    @JsonProperty("schedule_trigger")
    var schedule_trigger: Any,
    @JsonProperty("trigger_name")
    var trigger_name: String,
    @JsonProperty("trigger_type")
    var trigger_type: String
)
