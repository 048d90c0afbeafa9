package co.cysavan.awair.api.model.iotstate.display;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The desired display state of a Glow C, sent as the "states" of an IoTStateRequest:
 * {"display": {"mode": "<mode>"}}, the shape the display state is read back in.
 */
@Keep
@KeepClassMembers
public class DisplayModeState {

    @JsonProperty("display")
    private final Map<String, String> display;

    public DisplayModeState(String mode) {
        this.display = Collections.singletonMap("mode", mode);
    }
}
