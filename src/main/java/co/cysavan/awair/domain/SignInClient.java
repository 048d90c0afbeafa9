/*
 * Signs in with email and password and keeps the access token from a successful reply in
 * preferences under PREF_ACCESS_TOKEN. ThirdPartyAuthClient writes to the same key.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;
import co.cysavan.awair.api.response.SignInResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class SignInClient {

    private AppService appService;
    private AppPreferences preferences;

    @Inject
    public SignInClient(Retrofit retrofit, AppPreferences preferences) {
        appService = retrofit.create(AppService.class);
        this.preferences = preferences;
    }

    public Observable<SignInResponse> signIn(String email, String password) {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        request.setPassword(password);
        // The token is stored in doOnNext on the main thread before subscribers see the reply, so
        // their onNext can already read it. A failed sign-in leaves any stored token untouched.
        return appService.signIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Action1<SignInResponse>) signInResponse ->
                        preferences.putString("PREF_ACCESS_TOKEN", signInResponse.getAwairAccessToken()));
    }
}
