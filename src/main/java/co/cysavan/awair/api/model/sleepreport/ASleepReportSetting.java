/*
 * Holds report settings bound by Jackson: an enabled flag, start and end hours from the snake_case
 * keys start_hour_of_day and end_hour_of_day, and a timezone name as a string. All fields are
 * boxed, so any key left out of the JSON reads back as null.
 */
package co.cysavan.awair.api.model.sleepreport;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ASleepReportSetting {

    @JsonProperty("enabled")
    private Boolean enabled;

    /**
     * Nothing here bounds the hour values or relates the start hour to the end hour.
     */
    @JsonProperty("end_hour_of_day")
    private Integer endHourOfDay;

    @JsonProperty("start_hour_of_day")
    private Integer startHourOfDay;

    @JsonProperty("timezone")
    private String timezone;

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Integer getEndHourOfDay() {
        return this.endHourOfDay;
    }

    public Integer getStartHourOfDay() {
        return startHourOfDay;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndHourOfDay(Integer endHourOfDay) {
        this.endHourOfDay = endHourOfDay;
    }

    public void setStartHourOfDay(Integer startHourOfDay) {
        this.startHourOfDay = startHourOfDay;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
