package co.cysavan.awair.onboarding.roompreference;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.RoomListResponse;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class RoomPreferenceFetcher {
    private AppService service;

    @Inject
    public RoomPreferenceFetcher(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    /**
     * The token is the only input and is forwarded as is, with no check for null or empty.
     */
    public i_2<RoomListResponse> getRoomPreference(String token) {
        return service.getRoomPreference(token)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
