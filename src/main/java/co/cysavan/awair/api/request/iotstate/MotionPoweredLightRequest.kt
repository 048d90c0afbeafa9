/*
 * Wraps an optional MotionPoweredLight under "motion_powered_light", where the annotation, not the
 * camel-cased property name, sets the JSON key.
 */
package co.cysavan.awair.api.request.iotstate

import co.cysavan.awair.api.model.glowc.MotionPoweredLight

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class MotionPoweredLightRequest (@get:JsonProperty("motion_powered_light") var motionPoweredLight:MotionPoweredLight?)
