/*
 * Display settings made of three strings: a temperature unit under temp_unit, a mode under mode
 * and a default mode under default_mode. The setters store each string exactly as given, with no
 * check against a fixed set of values, and any field left unset stays null.
 */
package co.cysavan.awair.api.request.command.display.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class OmniDisplayRequest {
    @JsonProperty("temp_unit")
    private String tempUnit;
    @JsonProperty("mode")
    private String mode;
    @JsonProperty("default_mode")
    private String defaultMode;

    //Getter
    public String getDefaultMode() {
        return defaultMode;
    }

    public String getMode() {
        return mode;
    }

    public String getTempUnit() {
        return tempUnit;
    }

    //Setter
    public void setDefaultMode(String defaultMode) {
        this.defaultMode = defaultMode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }
}
