package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.spaceroom.Room;
import co.cysavan.awair.api.request.register.DeviceIdentity;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class RoomPreferenceCreator {
    private AppService service;

    @Inject
    public RoomPreferenceCreator(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public i_2<Room> postRoomPreference(String name, String kind, String token) {
        // DeviceIdentity serves as the room body here; only name and kind are set, and the homekit
        // uuid stays unset, unlike in RoomPreferenceUpdater.
        DeviceIdentity identity = new DeviceIdentity();
        identity.setName(name);
        identity.setKind(kind);
        return service.postRoomPreference(identity, token)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
