/*
 * Start-only schedule of weekday indexes and a start time; omitted arguments default to every day
 * index 0 through 6 at 12:00.
 */
package co.cysavan.awair.api.model.iotstate.trigger

import com.fasterxml.jackson.annotation.JsonProperty

import proguard.annotation.Keep
import proguard.annotation.KeepClassMembers

@Keep
@KeepClassMembers
data class AScheduleTriggerOn constructor(
    @JsonProperty("day_of_week") var day_of_week: List<Int>? = listOf(0,1,2,3,4,5,6),
    @JsonProperty("start_hour") var start_hour: Int? = 12,
    @JsonProperty("start_minute") var start_minute: Int? = 0
)
