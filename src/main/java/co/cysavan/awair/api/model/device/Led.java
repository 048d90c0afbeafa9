package co.cysavan.awair.api.model.device;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The LED setting a device reports (ADevice "led"); its mode is what the led command sets.
 * The app only stores it with the device.
 */
@Keep
@KeepClassMembers
public class Led {

    @JsonProperty("mode")
    private String mode;
}
