/*
 * Creates an account from an email and password sent in a SignUpRequest. The call runs on the io
 * scheduler and the reply arrives on the Android main thread. Unlike SignInClient, it stores
 * nothing locally.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;
import co.cysavan.awair.api.response.SignUpResponse;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class SignUpClient {
    private AppService appService;

    @Inject
    public SignUpClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    public Observable<SignUpResponse> signUp(String email, String password) {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        request.setPassword(password);
        return appService.signUp(request).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
