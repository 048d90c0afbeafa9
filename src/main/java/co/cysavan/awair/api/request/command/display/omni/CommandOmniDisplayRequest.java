/*
 * Envelope that nests an OmniDisplayRequest under the payload key, so the three display strings
 * travel as one nested JSON object inside the command body.
 */
package co.cysavan.awair.api.request.command.display.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandOmniDisplayRequest {
    @JsonProperty("payload")
    private OmniDisplayRequest payload;

    //Getter
    public OmniDisplayRequest getPayload() {
        return payload;
    }

    //Setter
    public void setPayload(OmniDisplayRequest payload) {
        this.payload = payload;
    }
}
