/*
 * Envelope that nests a DisplayRequest under the payload key. It has only the default constructor,
 * so the payload stays null until setPayload is called.
 */
package co.cysavan.awair.api.request.command.display;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandDisplayRequest {
    @JsonProperty("payload")
    private DisplayRequest payload;

    //Getter
    public DisplayRequest getPayload() {
        return payload;
    }

    //Setter
    public void setPayload(DisplayRequest payload) {
        this.payload = payload;
    }
}
