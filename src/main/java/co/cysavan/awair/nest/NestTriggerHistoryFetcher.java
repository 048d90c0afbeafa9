/*
 * Requests the Nest trigger history for one credential and device from MyService. The work starts
 * on the io scheduler, and observers get the NestTriggerHistoryResponse on the Android main
 * thread.
 */
package co.cysavan.awair.nest;

import co.cysavan.awair.api.MyService;
import co.cysavan.awair.api.response.nest.NestTriggerHistoryResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class NestTriggerHistoryFetcher {
    private MyService service;
    private AppPreferences preferences;

    @Inject
    public NestTriggerHistoryFetcher(Retrofit retrofit, AppPreferences preferences) {
        this.service = retrofit.create(MyService.class);
        this.preferences = preferences;
    }

    /**
     * Both ids go to the service unchanged and in the same order, so callers must supply the
     * values the request expects.
     */
    public Observable<NestTriggerHistoryResponse> getNestTriggerHistory(String credentialId, String deviceId) {
        return service.getNestTriggerHistories(credentialId, deviceId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
