/*
 * Fetches a notice for a given device type through NoticeService. The work starts on the io
 * scheduler, and the NoticeResponse is delivered on the Android main thread.
 */
package co.cysavan.awair.notice;

import co.cysavan.awair.api.NoticeService;
import co.cysavan.awair.api.response.notice.NoticeResponse;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NoticeFetcher {
    private NoticeService service;

    @Inject
    public NoticeFetcher(Retrofit retrofit) {
        this.service = retrofit.create(NoticeService.class);
    }

    /**
     * The device type is passed to the service unchanged.
     */
    public Observable<NoticeResponse> getNotice(String deviceType) {
        return service.getNotice(deviceType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
