/*
 * Jackson-mapped air trigger holding a string type tag and an ATriggerAirPayload; the accessors
 * only read or replace the two fields, which stay null when missing from the JSON.
 */
package co.cysavan.awair.api.model.functionality.air;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * ProGuard keeps this class and its members unrenamed, so Jackson can still bind the JSON keys by
 * reflection.
 */
@Keep
@KeepClassMembers
public class ATriggerAir {

    @JsonProperty("payload")
    private ATriggerAirPayload payload;

    @JsonProperty("type")
    private String type;

    public ATriggerAirPayload getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(ATriggerAirPayload payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

}
