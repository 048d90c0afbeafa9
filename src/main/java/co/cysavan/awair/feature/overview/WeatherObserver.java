/*
 * Turns one weather request for a coordinate pair and a place name into view calls: the weather
 * loading display when the subscription starts, then either the weather or a weather error when
 * the result arrives, or a weather error when the request fails. On success the coordinates, name,
 * response and a DONE status are packed into a DeviceWeatherModel, and that model is what
 * showWeather receives. The other two callbacks pass no model to the view.
 */
package co.cysavan.awair.feature.overview;

import co.cysavan.awair.api.response.weather.WeatherResponse;
import co.cysavan.awair.feature.device.weather.ApiStatus;
import co.cysavan.awair.feature.device.weather.DeviceWeatherModel;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class WeatherObserver extends ApiErrorSubscriber<WeatherResponse> {

    final OverviewPresenter2 presenter;
    final Double latitude, longitude;
    final String locationName;

    WeatherObserver(OverviewPresenter2 presenter, Double latitude, Double longitude, String locationName) {
        this.presenter = presenter;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    @Override
    public void onNext(WeatherResponse response) {
        super.onNext(response);
        // A new model is built for each response, so a shown model never changes after a later
        // response arrives.
        DeviceWeatherModel model = new DeviceWeatherModel();
        model.setApiStatus(ApiStatus.DONE);
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        model.setLocationName(locationName);
        model.setWeatherResponse(response);
        // A response without a condition is shown as a weather error, replacing whatever
        // showWeatherLoading displayed.
        if (model.getWeatherResponse().getCondition() != null) {
            presenter.view.showWeather(model);
        } else {
            presenter.view.showWeatherError();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The base subscriber's error handling runs first; the screen then shows the weather
        // error, the same display used for a response without a condition.
        super.onError(throwable);
        DeviceWeatherModel model = new DeviceWeatherModel();
        model.setApiStatus(ApiStatus.ERROR);
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        model.setLocationName(locationName);
        presenter.view.showWeatherError();
    }

    @Override
    public void onStart() {
        // The base subscriber's start handling runs before the loading display is shown.
        super.onStart();
        DeviceWeatherModel model = new DeviceWeatherModel();
        model.setApiStatus(ApiStatus.LOADING);
        model.setLatitude(latitude);
        model.setLongitude(longitude);
        model.setLocationName(locationName);
        presenter.view.showWeatherLoading();
    }
}
