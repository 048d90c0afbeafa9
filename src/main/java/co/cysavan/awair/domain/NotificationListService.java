package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.notification.NotificationListResponse;

import javax.inject.Inject;

import l.i_2;

import retrofit2.Retrofit;

public class NotificationListService {
    private InternalService internalService;

    @Inject
    public NotificationListService(Retrofit retrofit) {
        this.internalService = retrofit.create(InternalService.class);
    }

    /**
     * The three strings go to getNotifications in the same order; swapping orderBy and order still
     * compiles but sends the wrong values.
     */
    public i_2<NotificationListResponse> fetchNotifications(String orderBy, String order, String filterBy) {
        return internalService.getNotifications(orderBy, order, filterBy).b(l.h.a_2.c())
                .a(l.a.b.a_2.a());
    }
}
