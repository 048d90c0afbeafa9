/*
 * Request body holding three pairs of settings for VOC, dust and CO2, each an on/off Boolean and
 * an Integer level, under keys such as voc_on and voc_level. All six fields are boxed types, so
 * any field the caller never sets stays null. It is carried as the data member of RuleRequest.
 */
package co.cysavan.awair.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class RuleDataRequest {
    @JsonProperty("voc_level")
    private Integer vocLevel;
    @JsonProperty("dust_on")
    private Boolean dustOn;
    @JsonProperty("co2_level")
    private Integer co2Level;
    @JsonProperty("co2_on")
    private Boolean co2On;
    @JsonProperty("voc_on")
    private Boolean vocOn;
    @JsonProperty("dust_level")
    private Integer dustLevel;

    //Getter
    public Integer getVocLevel() {
        return vocLevel;
    }

    /**
     * Returns the boxed Boolean; unboxing an unset value into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean getDustOn() {
        return dustOn;
    }

    public Integer getCo2Level() {
        return co2Level;
    }

    public Boolean getCo2On() {
        return co2On;
    }

    public Boolean getVocOn() {
        return vocOn;
    }

    public Integer getDustLevel() {
        return dustLevel;
    }

    //Setter
    public void setVocLevel(Integer vocLevel) {
        this.vocLevel = vocLevel;
    }

    public void setDustOn(Boolean dustOn) {
        this.dustOn = dustOn;
    }

    public void setCo2Level(Integer co2Level) {
        this.co2Level = co2Level;
    }

    public void setCo2On(Boolean co2On) {
        this.co2On = co2On;
    }

    public void setVocOn(Boolean vocOn) {
        this.vocOn = vocOn;
    }

    public void setDustLevel(Integer dustLevel) {
        this.dustLevel = dustLevel;
    }
}
