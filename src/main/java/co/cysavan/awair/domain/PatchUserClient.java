/*
 * Sends a PatchUserRequest to the service as given, running the call on the io scheduler and
 * delivering the reply on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.prefs.UserPreference;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class PatchUserClient {

  private final AppService appService;
  private final UserPreference userStore;

  @Inject public PatchUserClient(Retrofit retrofit, UserPreference userStore) {
    appService = retrofit.create(AppService.class);
    this.userStore = userStore;
  }

  /**
   * The request object is passed through unchanged, so filling in its fields is up to the caller.
   */
  public Observable<Object> patchUser(PatchUserRequest patchUserRequest) {
    return appService.patchUser(patchUserRequest).subscribeOn(Schedulers.io()).
        observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext((Action1<Object>) o -> {

    });
  }
}
