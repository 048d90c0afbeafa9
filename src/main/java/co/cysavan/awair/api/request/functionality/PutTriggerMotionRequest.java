package co.cysavan.awair.api.request.functionality;

import co.cysavan.awair.api.model.functionality.motion.ATriggerMotion;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request body for putting a motion trigger.
 */
@Keep
@KeepClassMembers
public class PutTriggerMotionRequest {

    /**
     * Trigger name.
     */
    @JsonProperty("name")
    private String name;

    /**
     * Trigger Motion.
     */
    @JsonProperty("trigger")
    private ATriggerMotion trigger;

    /**
     * @return {@link #name}
     */
    public String getName() {
        // Only the default constructor exists, so name and trigger start null until the setters
        // run. The keys are the same as in the air and schedule requests; only the trigger type
        // differs.
        return name;
    }

    /**
     * @return {@link #trigger}
     */
    public ATriggerMotion getTrigger() {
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
    public void setTrigger(ATriggerMotion trigger) {
        this.trigger = trigger;
    }
}
