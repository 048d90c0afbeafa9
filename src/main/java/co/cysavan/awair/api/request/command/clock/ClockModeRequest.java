/*
 * Payload holding a single clock mode string under the key clock_mode. It is the payload type of
 * CommandClockModeRequest.
 */
package co.cysavan.awair.api.request.command.clock;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ClockModeRequest {
    @JsonProperty("clock_mode")
    private String clockMode;

    //Getter
    public String getClockMode() {
        return clockMode;
    }

    //Setter
    public void setClockMode(String clockMode) {
        this.clockMode = clockMode;
    }
}
