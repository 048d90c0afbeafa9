/*
 * Holds the clock-format flag, which is built through the constructor and bound to the JSON key
 * clock_mode.
 */
package co.cysavan.awair.api.model.clock;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AClockSetting {

    /**
     * The Java name differs from the JSON key. Only the annotation links this field to clock_mode.
     */
    @JsonProperty("clock_mode")
    private Boolean is12Clock;

    public AClockSetting(Boolean is12Clock) {
        this.is12Clock = is12Clock;
    }

    public Boolean getIs12Clock() {
        return is12Clock;
    }

    public void setIs12Clock(Boolean is12Clock) {
        this.is12Clock = is12Clock;
    }
}
