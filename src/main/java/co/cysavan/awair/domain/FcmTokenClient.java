/*
 * Registers this install's Firebase messaging token with the service, together with an enabled
 * flag and the device language, and records the outcome in preferences. A reply marks the token as
 * registered and stores the flag. An error marks it as not registered.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.request.TokenRequest;
import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.util.StringUtil;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class FcmTokenClient {

    private InternalService service;
    private AppPreferences preferences;

    @Inject
    public FcmTokenClient(Retrofit retrofit, AppPreferences preferences) {
        service = retrofit.create(InternalService.class);
        this.preferences = preferences;
    }

    /**
     * The token is read when this method is called, not at subscription. A null or empty token
     * yields an Observable that completes at once, with no request and no change to preferences.
     */
    public Observable<Object> registerFcmToken(boolean enabled) {
        String token = FirebaseInstanceId.getInstance().getToken();
        if (StringUtil.isNullOrEmpty(token)) {
            return Observable.empty();
        }
        TokenRequest request = new TokenRequest();
        request.setEnabled(enabled);
        // Only the language code of the default locale is sent, for example "en" for an English
        // locale.
        request.setLanguage(Locale.getDefault().getLanguage());
        return service.postToken(token, request)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext((Action1<Object>) response -> {
                    preferences.putBoolean("PREF_FCM_ENABLED", enabled);
                    preferences.putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", true);
                })
                .doOnError((Action1<Throwable>) throwable -> {
                    // An error leaves PREF_FCM_ENABLED as it was; only the registered flag is
                    // cleared.
                    preferences.putBoolean("PREF_FCM_TOKEN_REGISTERED_IN_SERVER", false);
                });
    }
}
