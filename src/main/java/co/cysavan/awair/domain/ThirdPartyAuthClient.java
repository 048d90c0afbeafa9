package co.cysavan.awair.domain;

import co.cysavan.awair.api.InternalService;
import co.cysavan.awair.api.model.LoginProvider;
import co.cysavan.awair.api.request.ThirdPartyAuthenRequest;
import co.cysavan.awair.api.response.ThirdPartyAuthenResponse;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import l.c.b_2;
import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class ThirdPartyAuthClient {

  private InternalService service;
  private AppPreferences preferences;

  @Inject public ThirdPartyAuthClient(Retrofit retrofit, AppPreferences preferences) {
    service = retrofit.create(InternalService.class);
    this.preferences = preferences;
  }

  /**
   * token and loginProvider go into the request body unchanged. A null loginProvider is sent as
   * is.
   */
  public i_2<ThirdPartyAuthenResponse> authenticateThirdParty(String token,
                                                              LoginProvider
                                                                  loginProvider) {
    ThirdPartyAuthenRequest thirdPartyAuthen = new ThirdPartyAuthenRequest();
    thirdPartyAuthen.setToken(token);
    thirdPartyAuthen.setThirdPartyName(loginProvider);
    return service.thirdPartyAuthen(thirdPartyAuthen)
        .b(a_2.c())
        .a(l.a.b.a_2.a())
        .b((b_2<ThirdPartyAuthenResponse>) response -> {
          preferences.putString("PREF_ACCESS_TOKEN", response.getAccessToken());
        });
  }
}
