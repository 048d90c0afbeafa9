/*
 * Jackson-mapped thermostat entry with a string device id and a long display name. Instances are
 * the values of ANestDevice's map, and each field stays null when its key is missing.
 */
package co.cysavan.awair.api.model.nest;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ANestThermostat {

    @JsonProperty("device_id")
    private String deviceId;

    @JsonProperty("name_long")
    private String nameLong;

    public String getDeviceId() {
        return deviceId;
    }

    public String getNameLong() {
        return nameLong;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNameLong(String nameLong) {
        this.nameLong = nameLong;
    }

}
