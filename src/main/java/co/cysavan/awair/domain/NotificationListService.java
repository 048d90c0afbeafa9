/*
 * Fetches the notification list over HTTP through a Retrofit-created InternalService proxy. The
 * request runs on the IO scheduler and the response is delivered on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.response.notification.NotificationListResponse;

import javax.inject.Inject;

import rx.Observable;

import retrofit2.Retrofit;

public class NotificationListService {
    private InternalService internalService;

    @Inject
    public NotificationListService(Retrofit retrofit) {
        // The proxy is built once per instance, and every call on this service reuses it.
        this.internalService = retrofit.create(InternalService.class);
    }

    /**
     * orderBy, order and filterBy are passed through unchanged, with no checks or defaults.
     */
    public Observable<NotificationListResponse> fetchNotifications(String orderBy, String order, String filterBy) {
        return internalService.getNotifications(orderBy, order, filterBy).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
