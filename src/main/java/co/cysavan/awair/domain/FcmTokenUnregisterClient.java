package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class FcmTokenUnregisterClient {

    private AppService appService;

    @Inject
    public FcmTokenUnregisterClient(Retrofit retrofit) {
        appService = retrofit.create(AppService.class);
    }

    public i_2<Object> unregisterFcmToken() {
        String fcmToken = FirebaseInstanceId.b().c();
        // "ANDROID" is sent as a fixed platform string. No preference flag is changed here, so
        // PREF_FCM_TOKEN_REGISTERED_IN_SERVER keeps its last value.
        return appService.deleteToken("ANDROID", fcmToken)
                .a(l.a.b.a_2.a())
                .b(a_2.c());
    }
}
