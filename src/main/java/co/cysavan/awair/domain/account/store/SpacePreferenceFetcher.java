/*
 * Fetches the space preference response through AppService; the call is subscribed on the io
 * scheduler and observed on the Android main thread, so subscribers receive it on the UI thread.
 */
package co.cysavan.awair.domain.account.store;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.response.register.SpacePreferenceResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SpacePreferenceFetcher {

  private AppService service;

  @Inject
  public SpacePreferenceFetcher(Retrofit retrofit) {
    service = retrofit.create(AppService.class);
  }

  public rx.Observable<SpacePreferenceResponse> getSpacePreference() {
    return service.getSpacePreference()
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
