/*
 * Holds time values that Jackson decodes from a JSON object, mapping each snake_case key to the
 * field that its @JsonProperty names, with plain getters and setters. The ProGuard @Keep and
 * @KeepClassMembers annotations stop shrinking from removing or renaming the class and its
 * members, which Jackson reaches by reflection.
 */
package co.cysavan.awair.api.response.timeserver;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TimeserverResponse {

    /**
     * Every field is a boxed Integer, so a key absent from the JSON leaves the field null, and
     * unboxing a getter's result without a check throws NullPointerException.
     */
    @JsonProperty("dst_off")
    private Integer dstOff;

    @JsonProperty("dst_offset_in_minutes")
    private Integer dstOffsetInMinutes;

    @JsonProperty("dst_on")
    private Integer dstOn;

    @JsonProperty("utc_in_seconds")
    private Integer utcInSeconds;

    @JsonProperty("utc_offset_in_seconds")
    private Integer utcOffsetInSeconds;

    public Integer getDstOff() {
        return dstOff;
    }

    public Integer getDstOffsetInMinutes() {
        return dstOffsetInMinutes;
    }

    public Integer getDstOn() {
        return dstOn;
    }

    public Integer getUtcInSeconds() {
        return utcInSeconds;
    }

    public Integer getUtcOffsetInSeconds() {
        return utcOffsetInSeconds;
    }

    public void setDstOff(Integer dstOff) {
        this.dstOff = dstOff;
    }

    public void setDstOffsetInMinutes(Integer dstOffsetInMinutes) {
        this.dstOffsetInMinutes = dstOffsetInMinutes;
    }

    public void setDstOn(Integer dstOn) {
        this.dstOn = dstOn;
    }

    public void setUtcInSeconds(Integer utcInSeconds) {
        this.utcInSeconds = utcInSeconds;
    }

    public void setUtcOffsetInSeconds(Integer utcOffsetInSeconds) {
        this.utcOffsetInSeconds = utcOffsetInSeconds;
    }
}
