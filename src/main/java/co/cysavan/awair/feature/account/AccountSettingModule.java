package co.cysavan.awair.feature.account;

import c.b.a.a.f_2;
import c.h.a.a_2;

import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.FcmTokenUnregisterClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.prefs.UserPreference;

import dagger.Module;
import dagger.Provides;

import l.i_2;

/**
 * Supplies the account presenter to AccountSettingSubcomponent.
 */
@Module
public class AccountSettingModule {
    /**
     * Creates a new presenter on each call. The constructor takes the view first and the lifecycle
     * provider second, unlike this parameter list, so keep the two orders matched when editing.
     */
    @Provides
    public AccountContract providePresenter(i_2<a_2> lifecycleProvider, AccountView view,
                                            FcmTokenClient notificationRepository,
                                            ForgotPasswordClient forgotPasswordRepository,
                                            PatchUserClient patchUserRepository,
                                            UserPreference sessionManager,
                                            f_2<Boolean> notificationPreference,
                                            FcmTokenUnregisterClient fcmTokenUnregisterRepository) {
        return new AccountPresenter(view, lifecycleProvider, notificationRepository, forgotPasswordRepository, patchUserRepository, sessionManager, notificationPreference, fcmTokenUnregisterRepository);
    }
}
