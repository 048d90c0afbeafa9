/*
 * Holds a switch state bound from JSON. Because on is a primitive, a missing key leaves it false,
 * and the timestamp stays an unparsed string.
 */
package co.cysavan.awair.api.model.device.glow;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ASwitch {

    @JsonProperty("on")
    private boolean on;

    @JsonProperty("timestamp")
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
