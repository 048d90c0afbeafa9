/*
 * Holds a weather reading: temperature, humidity, air quality index and a WeatherCondition.
 * Jackson maps it from the JSON keys temp, humid, aqi and condition, and it can travel through an
 * Android Parcel. writeToParcel and the Parcel constructor share one byte layout, which
 * AWeatherCreator relies on, so the two must always change together. Each field may be null.
 */
package co.cysavan.awair.api.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class AWeather implements Parcelable {

    @JsonProperty("temp")
    private Integer temp;

    @JsonProperty("humid")
    private Integer humid;

    @JsonProperty("aqi")
    private Integer aqi;

    @JsonProperty("condition")
    private WeatherCondition condition;

    //Constructor

    public AWeather() {
    }

    public AWeather(Integer temp, Integer humid, Integer aqi, WeatherCondition condition) {
        this.temp = temp;
        this.humid = humid;
        this.aqi = aqi;
        this.condition = condition;
    }

    //Parcelable
    AWeather(Parcel in) {
        // Fields are read in the exact order writeToParcel wrote them. A zero flag byte means the
        // value was null and no int follows; any other byte means one int follows. Reordering
        // either side misaligns every later read.
        if (in.readByte() == 0) {
            temp = null;
        } else {
            temp = in.readInt();
        }
        if (in.readByte() == 0) {
            humid = null;
        } else {
            humid = in.readInt();
        }
        if (in.readByte() == 0) {
            aqi = null;
        } else {
            aqi = in.readInt();
        }
        // The condition was written once, so it is read once
        condition = (WeatherCondition) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each number is written as a flag byte and then, only when present, its int. For example,
        // temp 21, humid null and aqi 40 writes 1, 21, 0, 1, 40 before the condition.
        if (temp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(temp);
        }
        if (humid == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(humid);
        }
        if (aqi == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(aqi);
        }
        dest.writeSerializable(this.condition);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<AWeather> CREATOR = new AWeatherCreator();

    //Getter
    public Integer getTemp() {
        return temp;
    }

    public Integer getHumid() {
        return humid;
    }

    public Integer getAqi() {
        return aqi;
    }

    public WeatherCondition getCondition() {
        return condition;
    }

    //Setter
    public void setTemp(Integer temp) {
        this.temp = temp;
    }

    public void setHumid(Integer humid) {
        this.humid = humid;
    }

    public void setAqi(Integer aqi) {
        this.aqi = aqi;
    }

    public void setCondition(WeatherCondition condition) {
        this.condition = condition;
    }
}
