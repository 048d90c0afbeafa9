/*
 * Jackson-mapped threshold set for an air trigger, with upper limits for CO2, dust, humidity,
 * temperature and VOC, and lower limits for humidity and temperature. It also holds a dust device
 * id and an optional ATriggerAirCondition that nests a time range. Every numeric field is a boxed
 * Integer, so a key missing from the JSON leaves null rather than zero. Callers can therefore tell
 * an unset limit from a limit of 0.
 */
package co.cysavan.awair.api.model.functionality.air;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ATriggerAirPayload {

    @JsonProperty("co2_high")
    private Integer co2High;

    /**
     * Reaching the hours takes getCondition().getPayload(), with a null check at each step,
     * because either level may be absent.
     */
    @JsonProperty("condition")
    private ATriggerAirCondition condition;

    /**
     * Held as an Integer, unlike the string device ids in the Nest thermostat model.
     */
    @JsonProperty("dust_awair_device_id")
    private Integer dustAwairDeviceId;

    @JsonProperty("dust_high")
    private Integer dustHigh;

    @JsonProperty("humid_high")
    private Integer humidHigh;

    /**
     * Lower bound paired with humid_high; the two are stored as given, with no check that low
     * stays below high.
     */
    @JsonProperty("humid_low")
    private Integer humidLow;

    @JsonProperty("temp_high")
    private Integer tempHigh;

    /**
     * Paired with temp_high and, like the humidity pair, stored without any ordering check.
     */
    @JsonProperty("temp_low")
    private Integer tempLow;

    @JsonProperty("voc_high")
    private Integer vocHigh;

    public Integer getCo2High() {
        return co2High;
    }

    public ATriggerAirCondition getCondition() {
        return condition;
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

    public Integer getVocHigh() {
        return vocHigh;
    }

    public void setCo2High(Integer co2High) {
        this.co2High = co2High;
    }

    public void setCondition(ATriggerAirCondition condition) {
        this.condition = condition;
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

    public void setVocHigh(Integer vocHigh) {
        this.vocHigh = vocHigh;
    }

}
