/*
 * Holds one rule as bound by Jackson. It carries an id, a type, the target device's type and id,
 * and a list of ARuleMeta entries. Keep annotations preserve the members for reflective binding.
 */
package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ARule {

    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private String type;

    /**
     * Jackson builds one ARuleMeta for each element of the JSON meta array. The field is null when
     * the key is absent, and an empty list when the array is empty.
     */
    @JsonProperty("meta")
    private List<ARuleMeta> meta;

    /**
     * Both device fields are plain strings. No check ties them to DeviceType or to any device.
     */
    @JsonProperty("device_type")
    private String deviceType;

    @JsonProperty("device_id")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }

    public List<ARuleMeta> getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeta(List<ARuleMeta> meta) {
        this.meta = meta;
    }

    public void setType(String type) {
        this.type = type;
    }
}
