/*
 * Jackson-mapped container whose "thermostats" JSON object is bound to a map from string keys to
 * ANestThermostat values.
 */
package co.cysavan.awair.api.model.nest;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ANestDevice {

    @JsonProperty("thermostats")
    private Map<String, ANestThermostat> thermostatMap;

    /**
     * Returns the live map, or null when the key was absent; its entries are not copied.
     */
    public Map<String, ANestThermostat> getThermostatMap() {
        return thermostatMap;
    }

    public void setThermostatMap(Map<String, ANestThermostat> thermostatMap) {
        this.thermostatMap = thermostatMap;
    }

}
