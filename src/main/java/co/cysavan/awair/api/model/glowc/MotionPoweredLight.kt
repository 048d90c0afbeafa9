/*
 * Pairs a nullable on flag with a nullable duration in seconds, named on and duration_seconds in
 * JSON. Two instances are equal only when both fields are equal.
 */
package co.cysavan.awair.api.model.glowc

import com.fasterxml.jackson.annotation.JsonProperty

class MotionPoweredLight constructor(
    @JsonProperty("on") val on: Boolean?,
    @JsonProperty("duration_seconds") val durationSeconds: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MotionPoweredLight) return false

        if (on != other.on) return false
        if (durationSeconds != other.durationSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null counts as 0. For example, on=null and durationSeconds=null give 31*0+0 = 0.
        var result = on?.hashCode() ?: 0
        result = 31 * result + (durationSeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MotionPoweredLight(on=$on, seconds=$durationSeconds)"
    }
}
