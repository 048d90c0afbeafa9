/*
 * Requests a password reset for an email address, reusing SignUpRequest with only the email set.
 * The call runs on the io scheduler and the reply arrives on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class ForgotPasswordClient {
    private AppService appService;

    @Inject
    public ForgotPasswordClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    public Observable<Object> requestPasswordReset(String email) {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        return appService.forgotPassword(request).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
