/*
 * Holds a schedule window: day numbers plus start and end hour and minute.
 */
package co.cysavan.awair.feature.device.trigger.models

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

/**
 * All fields have defaults (days 0 to 6, start 12:00, end 0:00), so a no-argument constructor also
 * exists.
 */
@Keep
@KeepClassMembers
data class Trigger (
        @JsonProperty("day_of_week")
        var day_of_week: List<Int>? = listOf(0, 1, 2, 3, 4, 5, 6),
        @JsonProperty("end_hour")
        var end_hour: Int? = 0,
        @JsonProperty("end_minute")
        var end_minute: Int? = 0,
        @JsonProperty("start_hour")
        var start_hour: Int? = 12,
        @JsonProperty("start_minute")
        var start_minute: Int? = 0
)
