/*
 * Holds one set of air readings (temp, humid, co2, voc, dust, pm25, pm10), filled by Jackson, by
 * setters, or by copying from a score index or sensor object, and reduces each reading to a 0–4
 * index. Most indexes clamp and truncate, while temp and humid take the absolute value of the
 * truncated reading.
 */
package co.cysavan.awair.model;

import co.cysavan.awair.api.model.score.AScoreIndex;
import co.cysavan.awair.api.model.score.AScoreSensor;
import co.cysavan.awair.util.TemperatureUtil;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations stop the fields and constructors from being renamed or removed,
 * which Jackson's reflective binding relies on.
 */
@Keep
@KeepClassMembers
public class AirModel {

    @JsonProperty("temp")
    public double temp;

    @JsonProperty("humid")
    public double humid;

    @JsonProperty("co2")
    public double co2;

    @JsonProperty("voc")
    public double voc;

    @JsonProperty("dust")
    public double dust;

    @JsonProperty("pm25")
    public double pm25;

    @JsonProperty("pm10")
    public double pm10;

    public double getCo2() {
        return co2;
    }

    /**
     * Clamps to 0..4 and truncates toward zero, so 2.7 gives 2, -1 gives 0 and 5.3 gives 4; NaN
     * fails both tests and casts to 0. The dust, pm10, pm25 and voc indexes follow the same rule.
     */
    public int getCo2Index() {
        if (getCo2() < 0) {
            return 0;
        } else if (getCo2() > 4) {
            return 4;
        } else {
            return (int) getCo2();
        }
    }

    public double getDust() {
        return dust;
    }

    public int getDustIndex() {
        if (getDust() < 0) {
            return 0;
        } else if (getDust() > 4) {
            return 4;
        } else {
            return (int) getDust();
        }
    }

    public double getHumid() {
        return humid;
    }

    public int getHumidIndex() {
        // Signed reading: a value in -4..4 is truncated and then made positive, so -3.6 gives 3
        // and 2.9 gives 2; a value beyond that range, or NaN, gives 4. getTempIndex works the same
        // way.
        if (getHumid() >= -4 && getHumid() <= 4) {
            return Math.abs((int) getHumid());
        } else {
            return 4;
        }
    }

    public double getPm10() {
        return pm10;
    }

    public int getPm10Index() {
        if (getPm10() < 0) {
            return 0;
        } else if (getPm10() > 4) {
            return 4;
        } else {
            return (int) getPm10();
        }
    }

    public double getPm25() {
        return pm25;
    }

    public int getPm25Index() {
        if (getPm25() < 0) {
            return 0;
        } else if (getPm25() > 4) {
            return 4;
        } else {
            return (int) getPm25();
        }
    }

    public double getTemp() {
        return temp;
    }

    public int getTempCelsius() {
        // Math.round rounds half up, so 21.5 gives 22 and -0.5 gives 0.
        return (int) Math.round(temp);
    }

    public int getTempFahrenheit() {
        // Passes the raw, unrounded reading to TemperatureUtil for conversion.
        return TemperatureUtil.toFahrenheitInt(temp);
    }

    public int getTempIndex() {
        if (getTemp() >= -4 && getTemp() <= 4) {
            return Math.abs((int) getTemp());
        } else {
            return 4;
        }
    }

    public double getVoc() {
        return voc;
    }

    public int getVocIndex() {
        if (getVoc() < 0) {
            return 0;
        } else if (getVoc() > 4) {
            return 4;
        } else {
            return (int) getVoc();
        }
    }

    public void setCo2(double co2) {
        this.co2 = co2;
    }

    public void setDust(double dust) {
        this.dust = dust;
    }

    public void setHumid(double humid) {
        this.humid = humid;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setVoc(double voc) {
        this.voc = voc;
    }

    /**
     * Every reading starts at 0.0 until Jackson or the setters fill it; pm25 and pm10 have no
     * setters.
     */
    public AirModel() {

    }

    /**
     * Each non-null value goes through intValue(), so the stored field is a whole number; a null
     * value leaves its field at 0.0, which the index getters read as 0.
     */
    public AirModel(AScoreIndex index) {
        if (index.getTemp() != null) {
            this.temp = index.getTemp().intValue();
        }
        if (index.getHumid() != null){
            this.humid = index.getHumid().intValue();
        }
        if (index.getCo2() != null) {
            this.co2 = index.getCo2().intValue();
        }
        if (index.getVoc() != null) {
            this.voc = index.getVoc().intValue();
        }
        if (index.getDust() != null) {
            this.dust = index.getDust().intValue();
        }
        if (index.getPm25() != null) {
            this.pm25 = index.getPm25().intValue();
        }
        if (index.getPm10() != null) {
            this.pm10 = index.getPm10().intValue();
        }
    }

    /**
     * Unlike the index constructor, this one stores values without intValue(); nulls again leave
     * 0.0.
     */
    public AirModel(AScoreSensor sensor) {
        if (sensor.getTemp() != null) {
            this.temp = sensor.getTemp();
        }
        if (sensor.getHumid() != null){
            this.humid = sensor.getHumid();
        }
        if (sensor.getCo2() != null) {
            this.co2 = sensor.getCo2();
        }
        if (sensor.getVoc() != null) {
            this.voc = sensor.getVoc();
        }
        if (sensor.getDust() != null) {
            this.dust = sensor.getDust();
        }
        if (sensor.getPm25() != null) {
            this.pm25 = sensor.getPm25();
        }
        if (sensor.getPm10() != null) {
            this.pm10 = sensor.getPm10();
        }
    }
}
