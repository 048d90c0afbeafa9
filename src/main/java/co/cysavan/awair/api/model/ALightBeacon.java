package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the light-beacon-mode command: turns a Glow's light beacon on or off.
 */
@Keep
@KeepClassMembers
public class ALightBeacon {

    @JsonProperty("enabled")
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
