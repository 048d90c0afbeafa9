/*
 * Eight sky conditions an AWeather carries, written to a Parcel as a Serializable.
 */
package co.cysavan.awair.api.model.weather;

import java.io.Serializable;

public enum WeatherCondition implements Serializable {
    CLEAR_DAY,
    CLEAR_NIGHT,
    FEW_CLOUDS_DAY,
    FEW_CLOUDS_NIGHT,
    CLOUDS,
    RAIN,
    SNOW,
    THUNDERSTORM
}
