/*
 * Jackson-mapped record of one trigger-history entry. It holds action, event and service names, a
 * target string, a timestamp kept as raw text, and a nested ANestTriggerHistoryEventPayload with
 * the event details. The accessors only read or replace fields, so any key absent from the JSON
 * leaves its field null.
 */
package co.cysavan.awair.api.model.nest;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ANestTriggerHistory {

    @JsonProperty("action_name")
    private String actionName;

    @JsonProperty("event_name")
    private String eventName;

    /**
     * This nested object may be null, so check it before reading its score or sensor.
     */
    @JsonProperty("event_payload")
    private ANestTriggerHistoryEventPayload eventPayload;

    @JsonProperty("service_name")
    private String serviceName;

    @JsonProperty("target")
    private String target;

    /**
     * Kept as an unparsed String, so its format is whatever the JSON sent. Sorting on it is
     * textual, and callers must parse it themselves.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    public String getActionName() {
        return actionName;
    }

    public String getEventName() {
        return eventName;
    }

    public ANestTriggerHistoryEventPayload getEventPayload() {
        return eventPayload;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTarget() {
        return target;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventPayload(ANestTriggerHistoryEventPayload eventPayload) {
        this.eventPayload = eventPayload;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
