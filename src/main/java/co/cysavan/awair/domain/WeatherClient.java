/*
 * Fetches weather for a latitude and longitude, both passed through as given. The request runs on
 * the io scheduler and the reply arrives on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.weather.WeatherResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class WeatherClient {

    private InternalService service;

    @Inject
    public WeatherClient(Retrofit retrofit) {
        service = retrofit.create(InternalService.class);
    }

    public Observable<WeatherResponse> fetchWeather(Double lat, Double lng) {
        return service.getWeather(lat, lng)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
