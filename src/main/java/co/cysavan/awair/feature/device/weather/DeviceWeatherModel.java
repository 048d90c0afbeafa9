/*
 * Holds a device's weather data: a place name, coordinates, a call status and a WeatherResponse.
 * Jackson maps it to and from JSON, and the JsonProperty names set the snake_case keys. Each field
 * is private and is reached only through its plain getter and setter. Keep and KeepClassMembers
 * stop ProGuard from stripping or renaming the class and its members, which reflection-based
 * mapping needs.
 */
package co.cysavan.awair.feature.device.weather;

import co.cysavan.awair.api.response.weather.WeatherResponse;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class DeviceWeatherModel {

    @JsonProperty("location_name")
    private String locationName;

    /**
     * Boxed Double, so an absent coordinate stays null instead of becoming 0.0.
     */
    @JsonProperty("latitude")
    private Double latitude;

    @JsonProperty("longitude")
    private Double longitude;

    /**
     * Jackson writes this by constant name, so the JSON values are LOADING, DONE or ERROR.
     */
    @JsonProperty("api_status")
    private ApiStatus apiStatus;

    @JsonProperty("weather_response")
    private WeatherResponse weatherResponse;

    public ApiStatus getApiStatus() {
        return apiStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public WeatherResponse getWeatherResponse() {
        return weatherResponse;
    }

    public void setApiStatus(ApiStatus apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setWeatherResponse(WeatherResponse weatherResponse) {
        this.weatherResponse = weatherResponse;
    }
}
