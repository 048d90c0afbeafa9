/*
 * Fetches the room types available for a space through AppService, passing the space id and the
 * token. The work starts on the io scheduler, and the SpaceRoomTypeListResponse is delivered on
 * the main thread.
 */
package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class RoomTypesFetcher {
    private AppService service;

    @Inject
    public RoomTypesFetcher(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public Observable<SpaceRoomTypeListResponse> getRoomTypes(String spaceId, String token) {
        return service.getRoomTypes(spaceId, token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
