package co.cysavan.awair.api.model.device.glow;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The safety feature setting a Glow reports (ADevice "safety-feature-mode").
 * The app only stores it with the device.
 */
@Keep
@KeepClassMembers
public class SafetyFeatureMode {

    @JsonProperty("enabled")
    private Boolean enabled;
}
