package co.cysavan.awair.api.model.device.glow;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The light beacon setting a Glow reports (ADevice "light-beacon-mode").
 * The app only stores it with the device.
 */
@Keep
@KeepClassMembers
public class LightBeaconMode {

    @JsonProperty("enabled")
    private Boolean enabled;
}
