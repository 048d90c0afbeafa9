package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class ForgotPasswordClient {
    private AppService appService;

    @Inject
    public ForgotPasswordClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    /**
     * Only the email is set on the reused SignUpRequest. Its password is never set in this method.
     */
    public i_2<Object> requestPasswordReset(String email) {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        return appService.forgotPassword(request).b(a_2.c()).a(l.a.b.a_2.a());
    }
}
