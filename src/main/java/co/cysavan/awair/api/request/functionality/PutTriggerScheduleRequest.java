package co.cysavan.awair.api.request.functionality;

import co.cysavan.awair.api.model.functionality.schedule.ATriggerSchedule;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request body for putting a schedule trigger.
 */
@Keep
@KeepClassMembers
public class PutTriggerScheduleRequest {

    /**
     * Trigger name.
     */
    @JsonProperty("name")
    private String name;

    /**
     * Trigger Schedule.
     */
    @JsonProperty("trigger")
    private ATriggerSchedule trigger;

    /**
     * @return {@link #name}
     */
    public String getName() {
        // Only the default constructor exists, so name and trigger start null until the setters
        // run. The keys are the same as in the air and motion requests; only the trigger type
        // differs.
        return name;
    }

    /**
     * @return {@link #trigger}
     */
    public ATriggerSchedule getTrigger() {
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
    public void setTrigger(ATriggerSchedule trigger) {
        this.trigger = trigger;
    }

}
