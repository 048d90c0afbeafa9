package co.cysavan.awair.onboarding;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;

import javax.inject.Inject;

import l.a.b.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class EmailConfirmResender {
    private AppService service;

    @Inject
    public EmailConfirmResender(Retrofit retrofit) {
        this.service = retrofit.create(AppService.class);
    }

    public i_2<Object> resendConfirmEmail(String email) {
        // Reuses SignUpRequest as the body and sets only the email, so every other sign-up field
        // is left unset.
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        return service.resendConfirmEmail(request)
                .b(l.h.a_2.c())
                .a(a_2.a());
    }

}
