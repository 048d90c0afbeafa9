package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class RoomPreferenceDeleter {
    private AppService service;

    @Inject
    public RoomPreferenceDeleter(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    /**
     * Needs both the room preference id and the space room id; they are passed in the order
     * received.
     */
    public i_2<Object> deleteRoomPreference(String roomPreferenceId, String spaceRoomId) {
        return service.deleteRoomPreference(roomPreferenceId, spaceRoomId)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
