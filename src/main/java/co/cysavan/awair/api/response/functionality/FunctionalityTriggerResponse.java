/*
 * Binds the "trigger" object of a functionality: a "type" string beside a "payload" object that
 * Jackson builds as FunctionalityTriggerResponsePayload, so one trigger carries its kind and its
 * settings together.
 */
package co.cysavan.awair.api.response.functionality;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class FunctionalityTriggerResponse {
    @JsonProperty("payload")
    private FunctionalityTriggerResponsePayload payload;
    @JsonProperty("type")
    private String type;

    public FunctionalityTriggerResponsePayload getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(FunctionalityTriggerResponsePayload payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }
}
