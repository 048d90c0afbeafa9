/*
 * Pairs a name with reported and desired JSON payloads, typed Any? so each keeps whatever
 * structure Jackson binds it to.
 */
package co.cysavan.awair.api.model.iotstate

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class IoTState constructor(
    @JsonProperty("name") var name: String?,
    @JsonProperty("reported_json") var reportedJson: Any?,
    @JsonProperty("desired_json") var desiredJson: Any?
)
