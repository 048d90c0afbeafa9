/*
 * Wraps any trigger payload under the single JSON key "trigger" for a schedule request.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import com.fasterxml.jackson.annotation.JsonProperty
import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class GlowCScheduleRequest(
    @get:JsonProperty("trigger")
    var trigger: Any?
)
