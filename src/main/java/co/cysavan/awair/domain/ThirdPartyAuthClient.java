/*
 * Signs in with a token from an outside login provider and stores the access token the service
 * returns. The request carries the token and the LoginProvider. The call runs on the io scheduler
 * and the reply is handled on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.LoginProvider;
import co.cysavan.awair.api.request.ThirdPartyAuthenRequest;
import co.cysavan.awair.api.response.ThirdPartyAuthenResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class ThirdPartyAuthClient {

  private InternalService service;
  private AppPreferences preferences;

  @Inject public ThirdPartyAuthClient(Retrofit retrofit, AppPreferences preferences) {
    service = retrofit.create(InternalService.class);
    this.preferences = preferences;
  }

  public Observable<ThirdPartyAuthenResponse> authenticateThirdParty(String token,
                                                              LoginProvider
                                                                  loginProvider) {
    ThirdPartyAuthenRequest thirdPartyAuthen = new ThirdPartyAuthenRequest();
    thirdPartyAuthen.setToken(token);
    thirdPartyAuthen.setThirdPartyName(loginProvider);
    return service.thirdPartyAuthen(thirdPartyAuthen)
        .subscribeOn(Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext((Action1<ThirdPartyAuthenResponse>) response -> {
          // This writes the same PREF_ACCESS_TOKEN key as SignInClient, so whichever sign-in
          // succeeds last decides the stored token. It runs before subscribers receive the reply,
          // and an error stores nothing.
          preferences.putString("PREF_ACCESS_TOKEN", response.getAccessToken());
        });
  }
}
