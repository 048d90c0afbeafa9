/*
 * Builds a MyService proxy from the injected Retrofit and keeps it alongside the injected
 * AppPreferences.
 */
package co.cysavan.awair.nest;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class NestPreferencesHolder {
    private MyService service;
    private AppPreferences preferences;

    @Inject
    public NestPreferencesHolder(Retrofit retrofit, AppPreferences preferences) {
        // retrofit.create builds the proxy once, at injection time, not once per request.
        this.service = retrofit.create(MyService.class);
        this.preferences = preferences;
    }


}
