/*
 * Fetches the list of space room types for a locale through AppService. The locale is passed on
 * unchanged, the request runs on the io scheduler, and results arrive on the Android main thread.
 */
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

  public rx.Observable<SpaceRoomTypeListResponse> getSpaceTypes(String locale) {
    return service.getSpaceTypes(locale)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
