package co.cysavan.awair.api.request.functionality;

import co.cysavan.awair.api.model.functionality.air.ATriggerAir;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request body for putting an air trigger.
 */
@Keep
@KeepClassMembers
public class PutTriggerAirRequest {

    /**
     * Trigger name.
     */
    @JsonProperty("name")
    private String name;

    /**
     * Trigger air.
     */
    @JsonProperty("trigger")
    private ATriggerAir trigger;

    /**
     * @return {@link #name}
     */
    public String getName() {
        // Only the default constructor exists, so name and trigger start null until set. The shape
        // matches the motion and schedule requests; only the trigger type differs.
        return name;
    }

    /**
     * @return {@link #trigger}
     */
    public ATriggerAir getTrigger() {
        return trigger;
    }

    /**
     * @param name {@link #name}
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param trigger {@link #trigger}
     */
    public void setTrigger(ATriggerAir trigger) {
        this.trigger = trigger;
    }
}
