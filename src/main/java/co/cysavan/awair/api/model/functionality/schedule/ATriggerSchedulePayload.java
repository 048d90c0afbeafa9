/*
 * Jackson-mapped weekly schedule holding a list of day-of-week integers, on and off times as ATime
 * objects, and a timezone string.
 */
package co.cysavan.awair.api.model.functionality.schedule;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ATriggerSchedulePayload {

    /**
     * The day numbering is not fixed here, and an empty list and a null field are different
     * states.
     */
    @JsonProperty("day_of_week")
    private List<Integer> dayOfWeek;

    @JsonProperty("time_off")
    private ATime timeOff;

    @JsonProperty("time_on")
    private ATime timeOn;

    @JsonProperty("timezone")
    private String timezone;

    /**
     * Returns the field itself, so changes made to the returned list change this object.
     */
    public List<Integer> getDayOfWeek() {
        return dayOfWeek;
    }

    public ATime getTimeOff() {
        return timeOff;
    }

    public ATime getTimeOn() {
        return timeOn;
    }

    public String getTimezone() {
        return timezone;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setDayOfWeek(List<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setTimeOff(ATime timeOff) {
        this.timeOff = timeOff;
    }

    public void setTimeOn(ATime timeOn) {
        this.timeOn = timeOn;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
