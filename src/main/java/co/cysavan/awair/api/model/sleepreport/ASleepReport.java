/*
 * Holds one report read from JSON: title, description, device name and timestamp as text, a list
 * of content entries, and a series of score points. Jackson fills each field from the key in its
 * @JsonProperty, including the snake_case keys device_name and score_data, and the accessors only
 * read or replace the stored values.
 */
package co.cysavan.awair.api.model.sleepreport;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class ASleepReport {

    @JsonProperty("contents")
    private List<ASleepReportContent> contents;

    @JsonProperty("description")
    private String description;

    @JsonProperty("device_name")
    private String deviceName;

    /**
     * The overall score is kept as a String, while each score_data entry carries an Integer score,
     * so comparing the two needs parsing first.
     */
    @JsonProperty("score")
    private String score;

    @JsonProperty("score_data")
    private List<ASleepReportScore> scoreData;

    /**
     * Stored exactly as received; nothing here parses it into a date.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("title")
    private String title;

    public List<ASleepReportContent> getContents() {
        return this.contents;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getScore() {
        return this.score;
    }

    public List<ASleepReportScore> getScoreData() {
        return this.scoreData;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }


    public void setContents(List<ASleepReportContent> contents) {
        this.contents = contents;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreData(List<ASleepReportScore> scoreData) {
        this.scoreData = scoreData;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
