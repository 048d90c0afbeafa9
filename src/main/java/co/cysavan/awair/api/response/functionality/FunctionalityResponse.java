/*
 * Binds a functionality object from JSON: Jackson sets the "name" string and builds the nested
 * "trigger" object as a FunctionalityTriggerResponse.
 */
package co.cysavan.awair.api.response.functionality;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations stop these members from being renamed or stripped, since Jackson
 * reaches them by reflection.
 */
@Keep
@KeepClassMembers
public class FunctionalityResponse {
    @JsonProperty("name")
    private String name;
    @JsonProperty("trigger")
    private FunctionalityTriggerResponse trigger;

    public String getName() {
        return name;
    }

    public FunctionalityTriggerResponse getTrigger() {
        return trigger;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrigger(FunctionalityTriggerResponse trigger) {
        this.trigger = trigger;
    }
}
