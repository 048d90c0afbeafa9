/*
 * Supplies the AccountContract for the account screen by building an AccountPresenter from
 * dependencies already in the graph.
 */
package co.cysavan.awair.feature.account;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.FcmTokenUnregisterClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class AccountSettingModule {
    /**
     * The method has no scope, so each request for AccountContract gets a new presenter. The
     * arguments are passed in the constructor's order, which differs from this parameter list:
     * view comes first there and the lifecycle second.
     */
    @Provides
    public AccountContract providePresenter(Observable<ActivityEvent> lifecycleProvider, AccountView view,
                                            FcmTokenClient notificationRepository,
                                            ForgotPasswordClient forgotPasswordRepository,
                                            PatchUserClient patchUserRepository,
                                            UserPreference sessionManager,
                                            Preference<Boolean> notificationPreference,
                                            FcmTokenUnregisterClient fcmTokenUnregisterRepository) {
        return new AccountPresenter(view, lifecycleProvider, notificationRepository, forgotPasswordRepository, patchUserRepository, sessionManager, notificationPreference, fcmTokenUnregisterRepository);
    }
}
