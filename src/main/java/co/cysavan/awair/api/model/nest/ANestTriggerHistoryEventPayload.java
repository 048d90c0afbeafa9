/*
 * Jackson-mapped details of a trigger-history event: color, index, meta and sensor strings plus a
 * numeric score.
 */
package co.cysavan.awair.api.model.nest;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ANestTriggerHistoryEventPayload {

    @JsonProperty("color")
    private String color;

    /**
     * Held as a String despite the name; no numeric conversion happens here.
     */
    @JsonProperty("index")
    private String index;

    @JsonProperty("meta")
    private String meta;

    /**
     * This is the only numeric field. Because it is boxed, a missing score stays null rather than
     * 0, and unboxing it directly would throw NullPointerException.
     */
    @JsonProperty("score")
    private Integer score;

    @JsonProperty("sensor")
    private String sensor;

    public String getColor() {
        return color;
    }

    public String getIndex() {
        return index;
    }

    public String getMeta() {
        return meta;
    }

    public Integer getScore() {
        return score;
    }

    public String getSensor() {
        return sensor;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSensor(String sensor) {
        this.sensor = sensor;
    }

}
