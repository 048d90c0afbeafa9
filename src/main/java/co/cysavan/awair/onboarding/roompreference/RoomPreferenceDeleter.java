/*
 * Deletes a room preference through AppService, passing the room preference id and the space room
 * id in that order. The work starts on io, and the result arrives on the main thread.
 */
package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class RoomPreferenceDeleter {
    private AppService service;

    @Inject
    public RoomPreferenceDeleter(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    /**
     * No token is passed here, unlike the fetch, create and update calls.
     */
    public Observable<Object> deleteRoomPreference(String roomPreferenceId, String spaceRoomId) {
        return service.deleteRoomPreference(roomPreferenceId, spaceRoomId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
