package co.cysavan.awair.api.model.sleepreport;

import co.cysavan.awair.api.DeviceModel;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One device with its sleep report setting (GET .../devices/all/sleep-report-setting). The
 * setting is null for a device that never had one.
 */
@Keep
@KeepClassMembers
public class ADeviceSleepReportSetting {

    @JsonProperty("device_id")
    private Integer deviceId;

    @JsonProperty("device_name")
    private String deviceName;

    @JsonProperty("device_type")
    private String deviceType;

    @JsonProperty("location_name")
    private String locationName;

    @JsonProperty("sleep_report_setting")
    private ASleepReportSetting sleepReportSetting;

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The raw type string as a DeviceModel; an unknown string gives UNKNOWN.
     */
    public DeviceModel getDeviceType() {
        return DeviceModel.fromValue(deviceType);
    }

    public String getLocationName() {
        return locationName;
    }

    public ASleepReportSetting getSleepReportSetting() {
        return sleepReportSetting;
    }
}
