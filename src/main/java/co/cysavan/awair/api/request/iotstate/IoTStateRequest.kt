/*
 * Carries an untyped "states" value, so it can hold any object Jackson can serialize.
 */
package co.cysavan.awair.api.request.iotstate

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class IoTStateRequest
(@get:JsonProperty("states") var states: Any?)
