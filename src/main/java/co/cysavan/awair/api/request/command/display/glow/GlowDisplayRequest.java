/*
 * Display settings holding a mode string and an Integer brightness, written under the keys mode
 * and brightness. The setters store whatever they receive unchanged, with no range check, so
 * either field can also be null.
 */
package co.cysavan.awair.api.request.command.display.glow;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class GlowDisplayRequest {
    @JsonProperty("mode")
    private String mode;
    @JsonProperty("brightness")
    private Integer brightness;

    //Getter
    public Integer getBrightness() {
        return brightness;
    }

    public String getMode() {
        return mode;
    }

    //Setter
    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
