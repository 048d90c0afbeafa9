/*
 * Deletes a Nest event through MyService, running the call on the io scheduler and delivering its
 * result on the main thread.
 */
package co.cysavan.awair.nest.event;

import co.cysavan.awair.api.MyService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestEventDeleter {
    private MyService service;

    @Inject
    public NestEventDeleter(Retrofit retrofit) {
        this.service = retrofit.create(MyService.class);
    }

    /**
     * The service receives preferenceId first and eventId second, the reverse of this method's own
     * parameter order.
     */
    public Observable<Object> deleteEvent(String eventId, String preferenceId) {
        return service.deleteEvent(preferenceId, eventId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
