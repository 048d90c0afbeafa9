/*
 * Jackson-mapped schedule trigger with the same shape as the air trigger wrapper: a string type
 * tag plus an ATriggerSchedulePayload. Both fields are mutable and stay null when missing from the
 * JSON.
 */
package co.cysavan.awair.api.model.functionality.schedule;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ATriggerSchedule {

    @JsonProperty("payload")
    private ATriggerSchedulePayload payload;

    @JsonProperty("type")
    private String type;

    public ATriggerSchedulePayload getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(ATriggerSchedulePayload payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }

}
