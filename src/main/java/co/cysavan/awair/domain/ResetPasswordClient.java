package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.ResetPasswordRequest;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class ResetPasswordClient {
    private AppService appService;

    @Inject
    public ResetPasswordClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    /**
     * userId is passed to AppService separately from the body. The request body carries only the
     * code and the new password.
     */
    public i_2<Object> resetPassword(Integer userId, String code, String newPassword) {
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setCode(code);
        request.setNewPassword(newPassword);

        return appService.resetPassword(userId, request).b(a_2.c()).a(l.a.b.a_2.a());
    }
}
