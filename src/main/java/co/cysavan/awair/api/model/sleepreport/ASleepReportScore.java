/*
 * Holds one point of a report's score_data series: an Integer score and the timestamp string it
 * belongs to, both bound by Jackson and null when their keys are absent.
 */
package co.cysavan.awair.api.model.sleepreport;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ASleepReportScore {

    @JsonProperty("score")
    private Integer score;

    @JsonProperty("timestamp")
    private String timestamp;

    public Integer getScore() {
        return this.score;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
