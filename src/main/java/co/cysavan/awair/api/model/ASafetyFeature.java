package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the safety-feature-mode command: turns a Glow's safety feature on or off.
 */
@Keep
@KeepClassMembers
public class ASafetyFeature {

    @JsonProperty("enabled")
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
