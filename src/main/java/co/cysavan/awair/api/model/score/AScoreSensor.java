/*
 * Carries seven readings keyed co2, dust, humid, pm10, pm25, temp and voc as fractional numbers,
 * bound by Jackson from the sensor object of a score entry. It has the same key set as the index
 * object, which stores Integer values instead.
 */
package co.cysavan.awair.api.model.score;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AScoreSensor {

    /**
     * Each field is a boxed Double, so a missing or null key leaves it null, and unboxing that
     * value into a double throws NullPointerException.
     */
    @JsonProperty("co2")
    private Double co2;

    @JsonProperty("dust")
    private Double dust;

    @JsonProperty("humid")
    private Double humid;

    @JsonProperty("pm10")
    private Double pm10;

    @JsonProperty("pm25")
    private Double pm25;

    @JsonProperty("temp")
    private Double temp;

    @JsonProperty("voc")
    private Double voc;

    public Double getCo2() {
        return this.co2;
    }

    public Double getDust() {
        return this.dust;
    }

    public Double getHumid() {
        return this.humid;
    }

    public Double getPm10() {
        return this.pm10;
    }

    public Double getPm25() {
        return this.pm25;
    }

    public Double getTemp() {
        return this.temp;
    }

    public Double getVoc() {
        return this.voc;
    }

    public void setCo2(Double co2) {
        this.co2 = co2;
    }

    public void setDust(Double dust) {
        this.dust = dust;
    }

    public void setHumid(Double humid) {
        this.humid = humid;
    }

    public void setPm10(Double pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(Double pm25) {
        this.pm25 = pm25;
    }

    public void setTemp(Double temp) {
        this.temp = temp;
    }

    public void setVoc(Double voc) {
        this.voc = voc;
    }
}
