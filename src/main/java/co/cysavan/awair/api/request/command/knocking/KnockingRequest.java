package co.cysavan.awair.api.request.command.knocking;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Payload of the knocking command: the knocking mode value.
 */
@Keep
@KeepClassMembers
public class KnockingRequest {
    @JsonProperty("mode")
    private String mode;

    public void setMode(String mode) {
        this.mode = mode;
    }
}
