package co.cysavan.awair.api.model.functionality.motion;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The trigger of a motion functionality. Unlike the air and schedule triggers it carries no
 * payload, only its type (an ActivationMode value).
 */
@Keep
@KeepClassMembers
public class ATriggerMotion {

    @JsonProperty("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
