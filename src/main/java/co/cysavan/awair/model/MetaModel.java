/*
 * Carries the temperature and humidity meta strings, which Jackson maps from temp_meta and
 * humid_meta or which are copied from a score meta object.
 */
package co.cysavan.awair.model;

import co.cysavan.awair.api.model.score.AScoreMeta;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class MetaModel {

    @JsonProperty("temp_meta")
    private String tempMeta;

    @JsonProperty("humid_meta")
    private String humidMeta;

    public String getHumidMeta() {
        return humidMeta;
    }

    public String getTempMeta() {
        return tempMeta;
    }

    public void setHumidMeta(String humidMeta) {
        this.humidMeta = humidMeta;
    }

    public void setTempMeta(String tempMeta) {
        this.tempMeta = tempMeta;
    }

    public MetaModel() {

    }

    /**
     * A null meta leaves both strings null instead of throwing, the same state the no-argument
     * constructor gives.
     */
    public MetaModel(AScoreMeta meta) {
        if (meta != null) {
            tempMeta = meta.getTemp();
            humidMeta = meta.getHumid();
        }
    }
}
