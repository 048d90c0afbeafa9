package co.cysavan.awair.api.model.device.awair;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The knocking setting an Awair reports (ADevice "knocking"); its mode is what the knocking
 * command sets.
 * The app only stores it with the device.
 */
@Keep
@KeepClassMembers
public class Knocking {

    @JsonProperty("mode")
    private String mode;
}
