/*
 * Sets a new password for a user from a reset code. userId goes to the service as its own
 * argument, while the code and new password go in a ResetPasswordRequest. The call runs on the io
 * scheduler and the reply arrives on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.ResetPasswordRequest;

import javax.inject.Inject;

import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class ResetPasswordClient {
    private AppService appService;

    @Inject
    public ResetPasswordClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    public Observable<Object> resetPassword(Integer userId, String code, String newPassword) {
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setCode(code);
        request.setNewPassword(newPassword);

        return appService.resetPassword(userId, request).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
