package co.cysavan.awair.api.request.register;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Three keys: device_id, device_type and secure_code. The id is a boxed Integer, so an id that is
 * never set stays null rather than 0. Only the default constructor exists, so every value comes
 * through the setters.
 */
@Keep
@KeepClassMembers
public class DeviceRegisterRequest {

    /**
     * The device ID.
     */
    @JsonProperty("device_id")
    private Integer deviceId;

    /**
     * The device type.
     */
    @JsonProperty("device_type")
    private String deviceType;

    /**
     * The secure code.
     */
    @JsonProperty("secure_code")
    private String secureCode;

    /**
     * @return {@link #deviceId}
     */
    public Integer getDeviceId() {
        return deviceId;
    }

    /**
     * @return {@link #deviceType}
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @return {@link #secureCode}
     */
    public String getSecureCode() {
        return secureCode;
    }

    /**
     * @param deviceId {@link #deviceId}
     */
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param deviceType {@link #deviceType}
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @param secureCode {@link #secureCode}
     */
    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }
}
