/*
 * Holds a time schedule for a device trigger: the device type, a timezone string, the days it
 * applies to, on and off times, and a second set of "cache" on/off times with defaults. Jackson
 * serializes it under the annotated keys, TriggerStore saves and restores it as JSON, and
 * ScheduleLabel turns its day list into text.
 */
package co.cysavan.awair.feature.device.trigger.models;

import co.cysavan.awair.api.model.appliance.DeviceType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TriggerScheduleModel {
  @JsonProperty("functionalityType")
  private DeviceType functionalityType;
  @JsonProperty("timezone")
  private String timezone;
  /**
   * Day numbers run from 0 (Sunday) to 6 (Saturday), as ScheduleLabel reads them; a null or empty
   * list is shown as every day.
   */
  @JsonProperty("dayOfWeek")
  private List<Integer> dayOfWeek;
  @JsonProperty("onHour")
  private Integer onHour;
  @JsonProperty("onMinute")
  private Integer onMinute;
  @JsonProperty("offHour")
  private Integer offHour;
  @JsonProperty("offMinute")
  private Integer offMinute;

  /**
   * Unlike the live on/off fields, these start with values (hour 12 and minute 0 for on, hour 0
   * and minute 0 for off). A fresh model therefore has cache times before any schedule is set, and
   * a parsed JSON key overrides them.
   */
  @JsonProperty("cacheOnHour")
  private Integer cacheOnHour = 12;
  @JsonProperty("cacheOnMinute")
  private Integer cacheOnMinute = 0;
  @JsonProperty("cacheOffHour")
  private Integer cacheOffHour = 0;
  @JsonProperty("cacheOffMinute")
  private Integer cacheOffMinute = 0;

  public TriggerScheduleModel() {}

  public DeviceType getFunctionalityType() {
    return functionalityType;
  }

  public List<Integer> getDayOfWeek() {
    return dayOfWeek;
  }

  public Integer getOnHour() {
    return onHour;
  }

  public Integer getOnMinute() {
    return onMinute;
  }

  public Integer getOffHour() {
    return offHour;
  }

  public Integer getOffMinute() {
    return offMinute;
  }

  public Integer getCacheOnHour() {
    return cacheOnHour;
  }

  public Integer getCacheOnMinute() {
    return cacheOnMinute;
  }

  public Integer getCacheOffHour() {
    return cacheOffHour;
  }

  public Integer getCacheOffMinute() {
    return cacheOffMinute;
  }

  public String getTimezone() {
    return timezone;
  }

  public void setFunctionalityType(DeviceType type) {
    this.functionalityType = type;
  }

  public void setOnHour(Integer h) {
    this.onHour = h;
  }

  public void setOnMinute(Integer m) {
    this.onMinute = m;
  }

  public void setOffHour(Integer h) {
    this.offHour = h;
  }

  public void setOffMinute(Integer m) {
    this.offMinute = m;
  }

  public void setDayOfWeek(List<Integer> days) {
    this.dayOfWeek = days;
  }

  public void setTimezone(String tz) { timezone = tz; }

  public void setCacheOnHour(Integer hour) { this.cacheOnHour = hour; }

  public void setCacheOnMinute(Integer minute) { this.cacheOnMinute = minute; }

  public void setCacheOffHour(Integer hour) { this.cacheOffHour = hour; }

  public void setCacheOffMinute(Integer minute) { this.cacheOffMinute = minute; }

  /**
   * Returns true when any of the four on/off fields is set, even one alone. The cache fields and
   * days are not considered, so a model with only days picked still returns false.
   */
  public boolean hasTriggerRule() {
    return (offHour != null || offMinute != null || onHour != null || onMinute != null);
  }
}
