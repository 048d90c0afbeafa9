/*
 * Updates an existing room preference identified by space room id. It sends a DeviceIdentity with
 * uuid, name and kind, plus the token, through AppService and delivers the updated Room on the
 * main thread.
 */
package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.request.register.DeviceIdentity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class RoomPreferenceUpdater {
    private AppService service;

    @Inject
    public RoomPreferenceUpdater(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public Observable<Room> putRoomPreference(String uuid, String name, String kind, String token, String spaceRoomId) {
        // Unlike the create path, this one also sets the uuid on the identity.
        DeviceIdentity identity = new DeviceIdentity();
        identity.setHomekitUuid(uuid);
        identity.setName(name);
        identity.setKind(kind);
        return service.putRoomPreference(identity, token, spaceRoomId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
