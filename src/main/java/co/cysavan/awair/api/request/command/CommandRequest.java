/*
 * Wraps a command's payload under the JSON key payload. Because CommandPayload is abstract, the
 * constructor needs an instance of a concrete subclass, and setPayload can replace it later.
 */
package co.cysavan.awair.api.request.command;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandRequest {
    @JsonProperty("payload")
    private CommandPayload payload;

    public CommandRequest(CommandPayload payload) {
        this.payload = payload;
    }

    //Getter
    public CommandPayload getPayload() {
        return payload;
    }

    //Setter
    public void setPayload(CommandPayload payload) {
        this.payload = payload;
    }
}
