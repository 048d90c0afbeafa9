/*
 * Binds a trigger payload as one flat class that holds sensor limits, an air condition, a device
 * id, and schedule fields for days, on and off times and a timezone. Jackson fills only the keys
 * present in the JSON and leaves the rest null, so any field may be unset for a given trigger.
 */
package co.cysavan.awair.api.response.functionality;

import co.cysavan.awair.api.model.functionality.air.ATriggerAirCondition;
import co.cysavan.awair.api.model.functionality.schedule.ATime;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class FunctionalityTriggerResponsePayload {
    /**
     * Limits are boxed Integers rather than int, so an absent key reads as null; unboxing one into
     * an int without a null check throws NullPointerException.
     */
    @JsonProperty("co2_high")
    private Integer co2High;
    @JsonProperty("condition")
    private ATriggerAirCondition condition;
    /**
     * Jackson builds this from a JSON array of integers; the getter returns the stored list
     * itself, so changes made through it alter this payload.
     */
    @JsonProperty("day_of_week")
    private List<Integer> dayOfWeek;
    @JsonProperty("dust_awair_device_id")
    private Integer dustAwairDeviceId;
    @JsonProperty("dust_high")
    private Integer dustHigh;
    @JsonProperty("humid_high")
    private Integer humidHigh;
    /**
     * Humidity and temperature carry both a low and a high limit, while CO2, dust and VOC carry
     * only a high one.
     */
    @JsonProperty("humid_low")
    private Integer humidLow;
    @JsonProperty("temp_high")
    private Integer tempHigh;
    @JsonProperty("temp_low")
    private Integer tempLow;
    /**
     * The on and off times are nested ATime objects bound by Jackson, while timezone stays the raw
     * string from the JSON with no parsing in this class.
     */
    @JsonProperty("time_off")
    private ATime timeOff;
    @JsonProperty("time_on")
    private ATime timeOn;
    @JsonProperty("timezone")
    private String timezone;
    @JsonProperty("voc_high")
    private Integer vocHigh;

    public Integer getCo2High() {
        return co2High;
    }

    public ATriggerAirCondition getCondition() {
        return condition;
    }

    public List<Integer> getDayOfWeek() {
        return dayOfWeek;
    }

    public Integer getDustAwairDeviceId() {
        return dustAwairDeviceId;
    }

    public Integer getDustHigh() {
        return dustHigh;
    }

    public Integer getHumidHigh() {
        return humidHigh;
    }

    public Integer getHumidLow() {
        return humidLow;
    }

    public Integer getTempHigh() {
        return tempHigh;
    }

    public Integer getTempLow() {
        return tempLow;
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

    public Integer getVocHigh() {
        return vocHigh;
    }

    public void setCo2High(Integer co2High) {
        this.co2High = co2High;
    }

    public void setCondition(ATriggerAirCondition condition) {
        this.condition = condition;
    }

    public void setDayOfWeek(List<Integer> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDustAwairDeviceId(Integer dustAwairDeviceId) {
        this.dustAwairDeviceId = dustAwairDeviceId;
    }

    public void setDustHigh(Integer dustHigh) {
        this.dustHigh = dustHigh;
    }

    public void setHumidHigh(Integer humidHigh) {
        this.humidHigh = humidHigh;
    }

    public void setHumidLow(Integer humidLow) {
        this.humidLow = humidLow;
    }

    public void setTempHigh(Integer tempHigh) {
        this.tempHigh = tempHigh;
    }

    public void setTempLow(Integer tempLow) {
        this.tempLow = tempLow;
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

    public void setVocHigh(Integer vocHigh) {
        this.vocHigh = vocHigh;
    }
}
