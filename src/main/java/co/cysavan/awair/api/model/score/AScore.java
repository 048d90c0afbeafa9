/*
 * Holds one score entry read from JSON by Jackson: each private field is bound to the key named in
 * its @JsonProperty, and the getters and setters only read or replace the stored value. The nested
 * index, meta and sensor objects are bound the same way into their own classes.
 */
package co.cysavan.awair.api.model.score;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Keeps the class and its members through ProGuard shrinking and renaming, so Jackson's reflection
 * still finds the fields and accessors at runtime.
 */
@Keep
@KeepClassMembers
public class AScore {

    @JsonProperty("color")
    private String color;

    @JsonProperty("index")
    private AScoreIndex index;

    @JsonProperty("meta")
    private AScoreMeta meta;

    @JsonProperty("score")
    private Integer score;

    @JsonProperty("sensor")
    private AScoreSensor sensor;

    @JsonProperty("timestamp")
    private String timestamp;

    public String getColor() {
        return this.color;
    }

    public AScoreIndex getIndex() {
        return this.index;
    }

    public AScoreMeta getMeta() {
        return this.meta;
    }

    public Integer getScore() {
        return this.score;
    }

    public AScoreSensor getSensor() {
        return this.sensor;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIndex(AScoreIndex index) {
        this.index = index;
    }

    public void setMeta(AScoreMeta meta) {
        this.meta = meta;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSensor(AScoreSensor sensor) {
        this.sensor = sensor;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

}
