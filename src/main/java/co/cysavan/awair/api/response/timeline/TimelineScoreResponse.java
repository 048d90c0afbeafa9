/*
 * Binds one timeline point: a score, its AScoreIndex and AScoreSensor objects, a switch status
 * flag and a timestamp, each filled by Jackson from the JSON key of its annotation.
 */
package co.cysavan.awair.api.response.timeline;

import co.cysavan.awair.api.model.score.AScoreIndex;
import co.cysavan.awair.api.model.score.AScoreSensor;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class TimelineScoreResponse {
    @JsonProperty("index")
    private AScoreIndex index;
    /**
     * Score and switchStatus are boxed, so an absent key yields null; unboxing either without a
     * check throws NullPointerException.
     */
    @JsonProperty("score")
    private Integer score;
    @JsonProperty("sensor")
    private AScoreSensor sensor;
    @JsonProperty("switch_status")
    private Boolean switchStatus;
    /**
     * The timestamp stays the raw JSON string; this class does no date parsing, so callers convert
     * it themselves.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    public AScoreIndex getIndex() {
        return index;
    }

    public Integer getScore() {
        return score;
    }

    public AScoreSensor getSensor() {
        return sensor;
    }

    public Boolean getSwitchStatus() {
        return switchStatus;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setIndex(AScoreIndex index) {
        this.index = index;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSensor(AScoreSensor sensor) {
        this.sensor = sensor;
    }

    public void setSwitchStatus(Boolean switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
