package co.cysavan.awair.api.request.command.led;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the led command: the LED mode value.
 */
@Keep
@KeepClassMembers
public class LedRequest {
    @JsonProperty("mode")
    private String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
