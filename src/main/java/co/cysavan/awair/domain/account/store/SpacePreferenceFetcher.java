package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Reads space preferences through an AppService proxy that Retrofit makes once per instance.
 */
public class SpacePreferenceFetcher {

  private AppService service;

  @Inject
  public SpacePreferenceFetcher(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  public l.i_2<SpacePreferenceResponse> getSpacePreference() {
    return service.getSpacePreference()
        .b(l.h.a_2.c())
        .a(l.a.b.a_2.a());
  }
}
