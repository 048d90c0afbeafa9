/*
 * Creates a room preference from a name and kind, sending them as a DeviceIdentity together with
 * the token through AppService. The new Room is delivered on the main thread.
 */
package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.request.register.DeviceIdentity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class RoomPreferenceCreator {
    private AppService service;

    @Inject
    public RoomPreferenceCreator(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public Observable<Room> postRoomPreference(String name, String kind, String token) {
        // Only name and kind are set here; the uuid field, which the update path fills, is left as
        // constructed.
        DeviceIdentity identity = new DeviceIdentity();
        identity.setName(name);
        identity.setKind(kind);
        return service.postRoomPreference(identity, token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
