package co.cysavan.awair.nest.event;

import co.cysavan.awair.api.MyService;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

/**
 * Deletes one Nest event through a MyService proxy built from the injected Retrofit.
 */
public class NestEventDeleter {
    private MyService service;

    @Inject
    public NestEventDeleter(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    public i_2<Object> deleteEvent(String eventId, String preferenceId) {
        return service.deleteEvent(preferenceId, eventId)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }
}
