/*
 * Wraps the IoT states found under the JSON key states. The list itself may be null.
 */
package co.cysavan.awair.api.response.iotstate

import co.cysavan.awair.api.model.iotstate.IoTState

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class GetIoTStateResponse(
    @JsonProperty("states")
    val states: List<IoTState>?
)
