/*
 * Holds battery state bound by Jackson from JSON: whether the device is plugged in, whether it is
 * charging, and its charge percentage. Keep annotations preserve the members for reflective
 * binding.
 */
package co.cysavan.awair.api.model.battery;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ABattery {

    /**
     * The two flags are Boolean wrappers, null when their key is absent, so unboxing them needs a
     * null check.
     */
    @JsonProperty("plugged")
    private Boolean plugged;

    @JsonProperty("charging")
    private Boolean charging;

    /**
     * Stored as received from charge_percent, with no range check.
     */
    @JsonProperty("charge_percent")
    private Integer chargePercent;

    public Integer getChargePercent() {
        return chargePercent;
    }

    public Boolean getCharging() {
        return charging;
    }

    public Boolean getPlugged() {
        return plugged;
    }

    public void setChargePercent(Integer chargePercent) {
        this.chargePercent = chargePercent;
    }

    public void setCharging(Boolean charging) {
        this.charging = charging;
    }

    public void setPlugged(Boolean plugged) {
        this.plugged = plugged;
    }
}
