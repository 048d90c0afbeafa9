/*
 * Carries a weather payload decoded by Jackson, with the "condition" key becoming a
 * WeatherCondition and the "data" key becoming an AWeather through the annotated fields. ProGuard
 * keep annotations preserve the members that Jackson reads and writes by reflection.
 */
package co.cysavan.awair.api.response.weather;

import co.cysavan.awair.api.model.weather.AWeather;
import co.cysavan.awair.api.model.weather.WeatherCondition;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class WeatherResponse {

    @JsonProperty("condition")
    private WeatherCondition condition;

    /**
     * Stays null when the JSON has no "data" key.
     */
    @JsonProperty("data")
    private AWeather data;

    public WeatherCondition getCondition() {
        return condition;
    }

    public AWeather getData() {
        return data;
    }

    public void setCondition(WeatherCondition condition) {
        this.condition = condition;
    }

    public void setData(AWeather data) {
        this.data = data;
    }
}
