/*
 * Fetches the room preference list for a token through AppService. The work starts on the io
 * scheduler, and the RoomListResponse is delivered on the Android main thread.
 */
package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.RoomListResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class RoomPreferenceFetcher {
    private AppService service;

    @Inject
    public RoomPreferenceFetcher(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    /**
     * The token is passed to the service unchanged.
     */
    public Observable<RoomListResponse> getRoomPreference(String token) {
        return service.getRoomPreference(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
