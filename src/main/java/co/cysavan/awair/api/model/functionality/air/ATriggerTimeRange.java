/*
 * Jackson-mapped time-of-day window with separate hour and minute fields for its start and end,
 * plus a timezone string. hasTimeRange reports whether all four bounds are present, and the
 * timezone takes no part in that check.
 */
package co.cysavan.awair.api.model.functionality.air;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ATriggerTimeRange {

    @JsonProperty("from_hour")
    private Integer fromHour;

    @JsonProperty("from_minute")
    private Integer fromMinute;

    @JsonProperty("timezone")
    private String timezone;

    @JsonProperty("to_hour")
    private Integer toHour;

    @JsonProperty("to_minute")
    private Integer toMinute;

    public Integer getFromHour() {
        return fromHour;
    }

    public Integer getFromMinute() {
        return fromMinute;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getToHour() {
        return toHour;
    }

    public Integer getToMinute() {
        return toMinute;
    }

    /**
     * True only when all four Integers are non-null, so a start of 22:00 with to_minute absent
     * gives false. Values are not range-checked, so an end earlier than the start, such as 22:00
     * to 6:00, still counts.
     */
    public boolean hasTimeRange() {
        return !(fromHour == null || fromMinute == null || toHour == null || toMinute == null);
    }

    public void setFromHour(Integer fromHour) {
        this.fromHour = fromHour;
    }

    public void setFromMinute(Integer fromMinute) {
        this.fromMinute = fromMinute;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setToHour(Integer toHour) {
        this.toHour = toHour;
    }

    public void setToMinute(Integer toMinute) {
        this.toMinute = toMinute;
    }

}
