/*
 * Envelope that nests a GlowDisplayRequest under the payload key. Once setPayload has been called,
 * it produces JSON like {"payload":{"mode":...,"brightness":...}}.
 */
package co.cysavan.awair.api.request.command.display.glow;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandGlowDisplayRequest {
    @JsonProperty("payload")
    private GlowDisplayRequest payload;

    //Getter
    public GlowDisplayRequest getPayload() {
        return payload;
    }

    //Setter
    public void setPayload(GlowDisplayRequest payload) {
        this.payload = payload;
    }
}
