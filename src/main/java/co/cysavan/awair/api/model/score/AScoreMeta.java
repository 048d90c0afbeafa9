package co.cysavan.awair.api.model.score;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Which way temperature and humidity are off: "high" or "low", or null when in range.
 */
@Keep
@KeepClassMembers
public class AScoreMeta {

    @JsonProperty("humid")
    private String humid;

    @JsonProperty("temp")
    private String temp;

    public String getHumid() {
        return humid;
    }

    public String getTemp() {
        return temp;
    }
}
