/*
 * Pairs an Integer score with its timestamp string, both bound by Jackson; a missing score key
 * leaves the field null, and the timestamp is kept without parsing.
 */
package co.cysavan.awair.api.model.sleepreport;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ASleepReportHistory {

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
