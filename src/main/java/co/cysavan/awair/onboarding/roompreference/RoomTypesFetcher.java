package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class RoomTypesFetcher {
    private AppService service;

    @Inject
    public RoomTypesFetcher(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    /**
     * Room types are scoped to a space; spaceId and token are forwarded unchanged and in that
     * order.
     */
    public i_2<SpaceRoomTypeListResponse> getRoomTypes(String spaceId, String token) {
        return service.getRoomTypes(spaceId, token)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
