/*
 * Holds one set of air-quality trigger settings: a device type, threshold values for temperature,
 * humidity, CO2 and VOC, an on/off flag per threshold, and an extra setting type with a time
 * range. Jackson maps each field to the JSON key in its annotation, and TriggerStore uses that
 * mapping to save and load the object as a preference string. The Keep annotations stop ProGuard
 * from stripping or renaming the class and members that this mapping needs. Values are nullable
 * wrappers, so an absent key stays null after parsing.
 */
package co.cysavan.awair.feature.device.trigger.models;

import co.cysavan.awair.api.model.appliance.DeviceType;
import co.cysavan.awair.api.model.functionality.air.ATriggerTimeRange;
import co.cysavan.awair.api.model.functionality.air.TriggerAirType;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TriggerAirModel {
  /**
   * Each threshold has a matching Active flag. The setters are independent, so a value can be set
   * without its flag enabled, and a flag can be enabled without a value.
   */
  @JsonProperty("functionalityType")
  private DeviceType functionalityType;
  @JsonProperty("tempLow")
  private Integer tempLow;
  @JsonProperty("tempHigh")
  private Integer tempHigh;
  @JsonProperty("humidLow")
  private Integer humidLow;
  @JsonProperty("humidHigh")
  private Integer humidHigh;
  @JsonProperty("co2High")
  private Integer co2High;
  @JsonProperty("vocHigh")
  private Integer vocHigh;

  @JsonProperty("tempLowActive")
  private Boolean tempLowActive;
  @JsonProperty("tempHighActive")
  private Boolean tempHighActive;
  @JsonProperty("humidLowActive")
  private Boolean humidLowActive;
  @JsonProperty("humidHighActive")
  private Boolean humidHighActive;
  @JsonProperty("co2HighActive")
  private Boolean co2HighActive;
  @JsonProperty("vocHighActive")
  private Boolean vocHighActive;
  /**
   * These two keys use snake_case in JSON and differ from the field names. Renaming the field is
   * harmless, but changing the annotation string breaks reading previously stored JSON.
   */
  @JsonProperty("additional_setting_type")
  private TriggerAirType airConditionType;
  @JsonProperty("additional_setting_time_range")
  private ATriggerTimeRange airConditionTimeRange;

  /**
   * Jackson needs this public no-argument constructor to create the object before it sets the
   * annotated fields.
   */
  public TriggerAirModel() {}

  public DeviceType getFunctionalityType() {
    return functionalityType;
  }

  public Integer getTempLow() {
    return tempLow;
  }

  public Integer getTempHigh() {
    return tempHigh;
  }

  public Integer getHumidLow() {
    return humidLow;
  }

  public Integer getHumidHigh() {
    return humidHigh;
  }

  public Integer getCo2High() {
    return co2High;
  }

  public Integer getVocHigh() {
    return vocHigh;
  }

  /**
   * A null flag reads as false, so a model loaded from JSON that lacks the key behaves as
   * disabled; none of the six Active getters ever returns null.
   */
  public Boolean getTempLowActive() {
    return tempLowActive == null ? false : tempLowActive;
  }

  public Boolean getTempHighActive() {
    return tempHighActive == null ? false : tempHighActive;
  }

  public Boolean getHumidLowActive() {
    return humidLowActive == null ? false : humidLowActive;
  }

  public Boolean getHumidHighActive() {
    return humidHighActive == null ? false : humidHighActive;
  }

  public Boolean getCo2HighActive() {
    return co2HighActive == null ? false : co2HighActive;
  }

  public Boolean getVocHighActive() {
    return vocHighActive == null ? false : vocHighActive;
  }

  public TriggerAirType getAirConditionType() {
    return airConditionType;
  }

  public ATriggerTimeRange getAirConditionTimeRange() {
    return airConditionTimeRange;
  }

  public void setFunctionalityType(DeviceType type) {
    this.functionalityType = type;
  }

  public void setTempLow(Integer tempLow) {
    this.tempLow = tempLow;
  }

  public void setTempHigh(Integer tempHigh) {
    this.tempHigh = tempHigh;
  }

  public void setHumidLow(Integer humidLow) {
    this.humidLow = humidLow;
  }

  public void setHumidHigh(Integer humidHigh) {
    this.humidHigh = humidHigh;
  }

  public void setCo2High(Integer co2High) {
    this.co2High = co2High;
  }

  public void setVocHigh(Integer vocHigh) {
    this.vocHigh = vocHigh;
  }

  public void setTempLowActive(Boolean tempLowActive) {
    this.tempLowActive = tempLowActive;
  }

  public void setTempHighActive(Boolean tempHighActive) {
    this.tempHighActive = tempHighActive;
  }

  public void setHumidLowActive(Boolean humidLowActive) {
    this.humidLowActive = humidLowActive;
  }

  public void setHumidHighActive(Boolean humidHighActive) {
    this.humidHighActive = humidHighActive;
  }

  public void setCo2HighActive(Boolean co2HighActive) {
    this.co2HighActive = co2HighActive;
  }

  public void setVocHighActive(Boolean vocHighActive) {
    this.vocHighActive = vocHighActive;
  }

  public void setAirConditionType(TriggerAirType airConditionType) {
    this.airConditionType = airConditionType;
  }

  public void setAirConditionTimeRange(ATriggerTimeRange airConditionTimeRange) {
    this.airConditionTimeRange = airConditionTimeRange;
  }
}
