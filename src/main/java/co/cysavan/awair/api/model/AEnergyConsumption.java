/*
 * Holds one energy reading that Jackson binds from JSON. The ProGuard Keep annotations preserve
 * the class and its members so that binding by reflection still finds them.
 */
package co.cysavan.awair.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AEnergyConsumption {

    /**
     * Bound to the JSON key cum_watt_hour. It stays null when that key is absent.
     */
    @JsonProperty("cum_watt_hour")
    private Integer cumWattHour;

    public Integer getCumWattHour() {
        return cumWattHour;
    }

    public void setCumWattHour(Integer cumWattHour) {
        this.cumWattHour = cumWattHour;
    }
}
