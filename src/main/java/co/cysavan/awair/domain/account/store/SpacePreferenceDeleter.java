/*
 * Deletes the space preference with the given uuid through AppService, running the request on the
 * io scheduler and delivering the result on the Android main thread.
 */
package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SpacePreferenceDeleter {

  private AppService service;

  @Inject
  public SpacePreferenceDeleter(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  public rx.Observable<Object> deleteSpacePreference(String spaceUuid) {
    return service.deleteSpacePreference(spaceUuid)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
