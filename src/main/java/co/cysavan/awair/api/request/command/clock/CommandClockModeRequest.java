/*
 * Envelope that nests a ClockModeRequest under the payload key, giving JSON of the form
 * {"payload":{"clock_mode":...}}. Unlike CommandRequest, its payload type is fixed and is not an
 * abstract CommandPayload.
 */
package co.cysavan.awair.api.request.command.clock;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandClockModeRequest {
    @JsonProperty("payload")
    private ClockModeRequest payload;

    //Getter
    public ClockModeRequest getPayload() {
        return payload;
    }

    //Setter
    public void setPayload(ClockModeRequest payload) {
        this.payload = payload;
    }
}
