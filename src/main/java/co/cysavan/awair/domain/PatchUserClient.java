package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.prefs.UserPreference;

import javax.inject.Inject;

import l.c.b_2;
import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

public class PatchUserClient {

  private final AppService appService;
  private final UserPreference userStore;

  @Inject public PatchUserClient(Retrofit retrofit, UserPreference userStore) {
    appService = retrofit.create(AppService.class);
    this.userStore = userStore;
  }

  /**
   * patchUserRequest is forwarded unchanged. The response is typed as Object and its contents are
   * not read here.
   */
  public i_2<Object> patchUser(PatchUserRequest patchUserRequest) {
    return appService.patchUser(patchUserRequest).b(a_2.c()).
        a(l.a.b.a_2.a()).b((b_2<Object>) o -> {

    });
  }
}
