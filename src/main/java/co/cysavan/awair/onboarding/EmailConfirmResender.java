/*
 * Asks the server to resend the sign-up confirmation email. It wraps the address in a
 * SignUpRequest and observes the result on the Android main thread.
 */
package co.cysavan.awair.onboarding;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class EmailConfirmResender {
    private AppService service;

    @Inject
    public EmailConfirmResender(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public Observable<Object> resendConfirmEmail(String email) {
        // Only the email is set on the request; its other fields keep whatever values the
        // constructor gives them.
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        return service.resendConfirmEmail(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
