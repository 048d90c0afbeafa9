/*
 * Carries an optional ATrigger under the JSON key "trigger" in a request body.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.model.iotstate.trigger.ATrigger

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class GlowCTriggerRequest
(@get:JsonProperty("trigger") var trigger: ATrigger?)
