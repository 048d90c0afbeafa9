package co.cysavan.awair.domain;

import co.cysavan.awair.analytics.AnalyticsEvents;
import co.cysavan.awair.api.AppService;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.prefs.UserPreference;

import javax.inject.Inject;

import l.c.b_2;
import l.h.a_2;
import l.i_2;

import retrofit2.Retrofit;

/**
 * Fetches the current user through AppService. The callback below copies the result into the
 * session, the analytics profile and stored preferences.
 */
public class UserClient {

    private final AppService appService;
    private final UserPreference userStore;

    @Inject
    public UserClient(Retrofit retrofit, UserPreference userStore) {
        appService = retrofit.create(AppService.class);
        this.userStore = userStore;
    }

    public i_2<AUser> fetchUser() {
        return appService.getUser()
                .b(a_2.c())
                .a(l.a.b.a_2.a())
                .b((b_2<AUser>) authUser -> {
                    UserSession.getInstance().setAuthUser(authUser);
                    AnalyticsEvents.setUserProfile(authUser);
                    userStore.getPreference().save(authUser);
                });
    }
}
