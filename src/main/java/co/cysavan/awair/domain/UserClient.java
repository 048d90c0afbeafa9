/*
 * Loads the user record from the service and copies it to three places: the UserSession singleton,
 * the analytics user profile and the stored user preference. The request runs on the io scheduler
 * and the reply is handled on the Android main thread.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.prefs.UserPreference;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.Observable;

import retrofit2.Retrofit;

public class UserClient {

    private final AppService appService;
    private final UserPreference userStore;

    @Inject
    public UserClient(Retrofit retrofit, UserPreference userStore) {
        appService = retrofit.create(AppService.class);
        this.userStore = userStore;
    }

    public Observable<AUser> fetchUser() {
        return appService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((Action1<AUser>) authUser -> {
                    UserSession.getInstance().setAuthUser(authUser);
                    AnalyticsEvents.setUserProfile(authUser);
                    userStore.getPreference().set(authUser);
                });
    }
}
