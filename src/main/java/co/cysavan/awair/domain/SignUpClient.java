package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.SignUpRequest;
import co.cysavan.awair.api.response.SignUpResponse;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class SignUpClient {
    private AppService appService;

    @Inject
    public SignUpClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    /**
     * This builds the same request shape as sign-in. Unlike SignInClient, nothing from the
     * response is saved here.
     */
    public i_2<SignUpResponse> signUp(String email, String password) {
        SignUpRequest request = new SignUpRequest();
        request.setEmail(email);
        request.setPassword(password);
        return appService.signUp(request).b(a_2.c()).a(l.a.b.a_2.a());
    }
}
