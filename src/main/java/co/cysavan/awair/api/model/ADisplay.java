package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A device's display event (REST events/display and the MQTT display topic): the display mode
 * value (see DisplayMode2), its brightness and when it was set.
 */
@Keep
@KeepClassMembers
public class ADisplay {

    @JsonProperty("mode")
    private String mode;

    /**
     * Boxed: a payload without "brightness" leaves it null.
     */
    @JsonProperty("brightness")
    private Integer brightness;

    /**
     * The timestamp is kept as the raw ISO string.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    public Integer getBrightness() {
        return brightness;
    }

    public String getMode() {
        return mode;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
