/*
 * Jackson-mapped condition inside an air trigger payload: a string type tag plus an
 * ATriggerTimeRange payload, both plain mutable fields left null when absent.
 */
package co.cysavan.awair.api.model.functionality.air;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ATriggerAirCondition {

    /**
     * Always bound as a time range, whatever the type tag holds; TriggerAirType.fromValue can
     * classify the tag.
     */
    @JsonProperty("payload")
    private ATriggerTimeRange payload;

    @JsonProperty("type")
    private String type;

    public ATriggerTimeRange getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(ATriggerTimeRange payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

}
