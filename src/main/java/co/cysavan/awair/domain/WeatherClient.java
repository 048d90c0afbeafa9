package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.weather.WeatherResponse;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class WeatherClient {

    private InternalService service;

    @Inject
    public WeatherClient(Retrofit retrofit) {
        service = retrofit.create(InternalService.class);
    }

    /**
     * lat and lng are passed through exactly as given. No range or null check happens in this
     * class.
     */
    public i_2<WeatherResponse> fetchWeather(Double lat, Double lng) {
        return service.getWeather(lat, lng)
                .b(a_2.c())
                .a(l.a.b.a_2.a());
    }
}
