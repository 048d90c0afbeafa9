package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.SpaceRoomTypeListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SpaceTypesFetcher {

  private AppService service;

  @Inject
  public SpaceTypesFetcher(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  /**
   * The locale goes to AppService.getSpaceTypes unchanged, and no default is applied when it is
   * null.
   */
  public l.i_2<SpaceRoomTypeListResponse> getSpaceTypes(String locale) {
    return service.getSpaceTypes(locale)
        .b(l.h.a_2.c())
        .a(l.a.b.a_2.a());
  }
}
