/*
 * Asks the service to delete this install's Firebase messaging token for the ANDROID platform. The
 * request runs on the io scheduler and the reply arrives on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class FcmTokenUnregisterClient {

    private AppService appService;

    @Inject
    public FcmTokenUnregisterClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    /**
     * The token is read at call time. Unlike registration, nothing in preferences is changed here.
     */
    public Observable<Object> unregisterFcmToken() {
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        return appService.deleteToken("ANDROID", fcmToken)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
