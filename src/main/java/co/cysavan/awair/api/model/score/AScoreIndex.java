/*
 * Carries seven whole-number values keyed co2, dust, humid, pm10, pm25, temp and voc, bound by
 * Jackson from the index object nested in a score entry. The sensor object uses the same seven
 * keys but stores Double values.
 */
package co.cysavan.awair.api.model.score;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AScoreIndex {

    /**
     * These are boxed Integer fields, so each stays null when its key is absent or null in the
     * JSON, and callers must check before unboxing; a plain int would read 0 instead.
     */
    @JsonProperty("co2")
    private Integer co2;

    @JsonProperty("dust")
    private Integer dust;

    @JsonProperty("humid")
    private Integer humid;

    @JsonProperty("pm10")
    private Integer pm10;

    @JsonProperty("pm25")
    private Integer pm25;

    @JsonProperty("temp")
    private Integer temp;

    @JsonProperty("voc")
    private Integer voc;

    public Integer getCo2() {
        return this.co2;
    }

    public Integer getDust() {
        return this.dust;
    }

    public Integer getHumid() {
        return this.humid;
    }

    public Integer getPm10() {
        return this.pm10;
    }

    public Integer getPm25() {
        return this.pm25;
    }

    public Integer getTemp() {
        return this.temp;
    }

    public Integer getVoc() {
        return this.voc;
    }

    public void setCo2(Integer co2) {
        this.co2 = co2;
    }

    public void setDust(Integer dust) {
        this.dust = dust;
    }

    public void setHumid(Integer humid) {
        this.humid = humid;
    }

    public void setPm10(Integer pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(Integer pm25) {
        this.pm25 = pm25;
    }

    public void setTemp(Integer temp) {
        this.temp = temp;
    }

    public void setVoc(Integer voc) {
        this.voc = voc;
    }

}
