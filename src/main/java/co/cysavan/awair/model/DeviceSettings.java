/*
 * Holds one device's editable settings: the identity fields given to the constructor, plus
 * timezone, notification, sleep report and clock settings, which stay null or false until their
 * setters run. Each on/off flag is stored apart from its settings object, and nothing here keeps
 * the two in step, so a caller can hold a settings object while its flag is false.
 */
package co.cysavan.awair.model;

import co.cysavan.awair.api.model.clock.AClockSetting;
import co.cysavan.awair.api.model.device.notification.ADeviceNotificationSetting;
import co.cysavan.awair.api.model.sleepreport.ASleepReportSetting;

public class DeviceSettings {

    private String serialNumber;
    private String nickname;
    private String location;
    /**
     * The constructor does not take this value; it stays null until setTimezone runs.
     */
    private String timezone;
    /**
     * Boxed, so it can hold null as well as true or false; only the constructor and setEnabled
     * write it.
     */
    private Boolean enabled;

    /**
     * Primitive, so it starts false and cannot be null, unlike enabled.
     */
    private boolean notificationsEnabled;
    private ADeviceNotificationSetting notificationSetting;

    private boolean sleepReportEnabled;
    private ASleepReportSetting sleepReportSetting;

    /**
     * The constructor does not set this; it stays null until setClockSetting runs.
     */
    private AClockSetting clockSetting;

    public DeviceSettings(String serialNumber, String nickname, String location, Boolean enabled) {
        this.serialNumber = serialNumber;
        this.nickname = nickname;
        this.location = location;
        this.enabled = enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ADeviceNotificationSetting getNotificationSetting() {
        return notificationSetting;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public ASleepReportSetting getSleepReportSetting() {
        return sleepReportSetting;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isSleepReportEnabled() {
        return sleepReportEnabled;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public String getLocation() {
        return location;
    }

    public void setNotificationSetting(ADeviceNotificationSetting notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public AClockSetting getClockSetting() {
        return clockSetting;
    }

    public void setClockSetting(AClockSetting clockSetting) {
        this.clockSetting = clockSetting;
    }

    public void setSleepReportSetting(ASleepReportSetting sleepReportSetting) {
        this.sleepReportSetting = sleepReportSetting;
    }

    public void setSleepReportEnabled(boolean sleepReportEnabled) {
        this.sleepReportEnabled = sleepReportEnabled;
    }
}
