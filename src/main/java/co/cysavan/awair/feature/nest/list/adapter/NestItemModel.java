/*
 * Pairs one thermostat with its optional rule for a single list row. The JsonProperty names map
 * the two fields for Jackson, and the Keep annotations stop ProGuard from removing or renaming the
 * class and the members that Jackson reads and writes.
 */
package co.cysavan.awair.feature.nest.list.adapter;

import co.cysavan.awair.api.model.ARule;
import co.cysavan.awair.api.model.nest.ANestThermostat;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NestItemModel {

    @JsonProperty("rule")
    private ARule rule;
    @JsonProperty("thermostat")
    private ANestThermostat thermostat;

    public ARule getRule() {
        return rule;
    }

    public ANestThermostat getThermostat() {
        return thermostat;
    }

    public void setRule(ARule rule) {
        this.rule = rule;
    }

    public void setThermostat(ANestThermostat thermostat) {
        this.thermostat = thermostat;
    }
}
