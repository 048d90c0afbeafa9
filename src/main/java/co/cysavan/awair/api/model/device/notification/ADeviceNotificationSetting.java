/*
 * Holds per-device notification switches bound from JSON, mapping short keys such as co2, pm25 and
 * humid onto descriptively named fields. Most flags are boxed Booleans, so each can be true, false
 * or null, and null means the key was absent or sent as null rather than off. The accessors only
 * read and write the fields. Nothing here makes the all flag override the per-sensor flags or ties
 * the do-not-disturb timezone to the do-not-disturb flag.
 */
package co.cysavan.awair.api.model.device.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * {@link ADeviceNotificationSetting} represents all notification settings
 * available for a single device */
@Keep
@KeepClassMembers
public class ADeviceNotificationSetting {

    @JsonProperty("all")
    private Boolean allNotificationEnabled;
    @JsonProperty("co2")
    private Boolean co2Enabled;
    @JsonProperty("doNotDisturb")
    private Boolean doNotDisturb;
    /**
     * Stored as a raw string, with no check that it names a real zone.
     */
    @JsonProperty("doNotDisturbTimezone")
    private String doNotDisturbTimezone;
    @JsonProperty("dust")
    private Boolean dustEnabled;
    /**
     * The field name differs from the key glowTrigger, so the annotation, not the field name,
     * decides what Jackson reads and writes.
     */
    @JsonProperty("glowTrigger")
    private Boolean glowTriggerNotificationEnabled;
    @JsonProperty("humid")
    private Boolean humidEnabled;
    /**
     * Unlike its neighbours this is a string rather than a flag, so its allowed values are not
     * enforced here.
     */
    @JsonProperty("mirrorNotification")
    private String mirrorNotification;
    @JsonProperty("pm25")
    private Boolean pm25Enabled;
    @JsonProperty("temp")
    private Boolean tempEnabled;
    @JsonProperty("voc")
    private Boolean vocEnabled;

    /**
     * Returns the boxed value, so callers that unbox it directly get a NullPointerException when
     * the key was missing.
     */
    public Boolean getAllNotificationEnabled() {
        return allNotificationEnabled;
    }

    public Boolean getCo2Enabled() {
        return co2Enabled;
    }

    public Boolean getDoNotDisturb() {
        return doNotDisturb;
    }

    public String getDoNotDisturbTimezone() {
        return doNotDisturbTimezone;
    }

    public Boolean getDustEnabled() {
        return dustEnabled;
    }

    public Boolean getGlowTriggerNotificationEnabled() {
        return glowTriggerNotificationEnabled;
    }

    public Boolean getHumidEnabled() {
        return humidEnabled;
    }

    public String getMirrorNotification() {
        return mirrorNotification;
    }

    public Boolean getPm25Enabled() {
        return pm25Enabled;
    }

    public Boolean getTempEnabled() {
        return tempEnabled;
    }

    public Boolean getVocEnabled() {
        return vocEnabled;
    }

    public void setAllNotificationEnabled(Boolean allNotificationEnabled) {
        this.allNotificationEnabled = allNotificationEnabled;
    }

    public void setCo2Enabled(Boolean co2Enabled) {
        this.co2Enabled = co2Enabled;
    }

    public void setDoNotDisturb(Boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setDoNotDisturbTimezone(String doNotDisturbTimezone) {
        this.doNotDisturbTimezone = doNotDisturbTimezone;
    }

    public void setDustEnabled(Boolean dustEnabled) {
        this.dustEnabled = dustEnabled;
    }

    public void setGlowTriggerNotificationEnabled(Boolean glowTriggerNotificationEnabled) {
        this.glowTriggerNotificationEnabled = glowTriggerNotificationEnabled;
    }

    public void setHumidEnabled(Boolean humidEnabled) {
        this.humidEnabled = humidEnabled;
    }

    public void setMirrorNotification(String mirrorNotification) {
        this.mirrorNotification = mirrorNotification;
    }

    public void setPm25Enabled(Boolean pm25Enabled) {
        this.pm25Enabled = pm25Enabled;
    }

    public void setTempEnabled(Boolean tempEnabled) {
        this.tempEnabled = tempEnabled;
    }

    public void setVocEnabled(Boolean vocEnabled) {
        this.vocEnabled = vocEnabled;
    }
}
