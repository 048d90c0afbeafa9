package co.cysavan.awair.notice;

import co.cysavan.awair.api.NoticeService;
import co.cysavan.awair.api.response.notice.NoticeResponse;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class NoticeFetcher {
    private NoticeService service;

    @Inject
    public NoticeFetcher(Retrofit retrofit) {
        this.service = retrofit.create(NoticeService.class);
    }

    /**
     * Fetches the notice for one device type; deviceType is handed to the service unchanged.
     */
    public i_2<NoticeResponse> getNotice(String deviceType) {
        return service.getNotice(deviceType)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
