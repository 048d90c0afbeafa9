package co.cysavan.awair.api.response.register;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Answer of register-device: the token the app then hands to the device over Bluetooth.
 */
@Keep
@KeepClassMembers
public class DeviceRegisterResponse {
    @JsonProperty("device_token")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }
}
