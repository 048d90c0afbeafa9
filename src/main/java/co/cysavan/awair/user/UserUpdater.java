/*
 * Sends user profile patches through an AppService created from the injected Retrofit instance.
 */
package co.cysavan.awair.user;

import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.util.AppPreferences;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class UserUpdater {
    private AppService appService;
    private AppPreferences preferences;

    @Inject
    public UserUpdater(Retrofit retrofit,
                       AppPreferences preferences) {
        // Retrofit builds the service implementation once here, and every update call reuses it.
        appService = retrofit.create(AppService.class);
        this.preferences = preferences;
    }

    /**
     * Sends the given user update.
     *
     * @return The observable of the request.
     */
    public Observable<Object> update(PatchUserRequest request) {
        // The request is subscribed on the io scheduler and its result delivered on the Android
        // main thread, so subscribers can touch views.
        return appService.patchUser(request)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((rx.functions.Action1<Object>) response -> {
                });
    }
}
