package co.cysavan.awair.api.request.command.display;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the display command: the display mode value to show.
 */
@Keep
@KeepClassMembers
public class DisplayRequest {
    @JsonProperty("mode")
    private String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
