/*
 * Binds the JSON key delta_jsons to delta. It reuses the request-side IoTStateRequest shape and
 * allows null.
 */
package co.cysavan.awair.api.response.iotstate

import co.cysavan.awair.api.request.iotstate.IoTStateRequest

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class PostIoTStateResponse(
    @JsonProperty("delta_jsons")
    val delta: IoTStateRequest?,
)
