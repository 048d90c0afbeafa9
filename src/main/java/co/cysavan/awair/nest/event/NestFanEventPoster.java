/*
 * Builds and posts a request asking the server to run the Nest fan_on action for a device. The
 * credential id comes from stored preferences.
 */
package co.cysavan.awair.nest.event;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.request.PostEventRequest;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestFanEventPoster {
    private MyService service;
    private AppPreferences preferences;

    @Inject
    public NestFanEventPoster(Retrofit retrofit, AppPreferences preferences) {
        this.service = retrofit.create(MyService.class);
        this.preferences = preferences;
    }

    public Observable<Object> postFanOnEvent(String deviceId, String preferenceId) {
        // A new request is built on every call. credential_id is read from preferences when this
        // method runs, not at subscription, so a later change to it does not affect an Observable
        // already returned.
        PostEventRequest eventRequest = new PostEventRequest();
        eventRequest.setServiceName("nest");
        eventRequest.setActionName("fan_on");
        eventRequest.setCredentialId(preferences.getString("credential_id"));
        eventRequest.setTarget(preferenceId);
        return service.postEvent("NEST_FAN", deviceId, eventRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
