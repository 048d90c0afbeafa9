package co.cysavan.awair.feature.account;

import c.b.a.a.f_2;
import c.h.a.a_2;
import c.h.a.j_2;

import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.FcmTokenUnregisterClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.prefs.UserPreference;

import l.i_2;

/**
 * This implementation of {@link AccountContract} and it communicates with the repositories to comply
 * with the requirements of {@link AccountContract}.
 */
public class AccountPresenter implements AccountContract {
    /**
     * view and sessionManager are package-visible because the observers in this package read them
     * directly.
     */
    final AccountView view;
    final UserPreference sessionManager;
    private final i_2<a_2> lifecycleProvider;
    private final FcmTokenClient notificationRepository;
    private final ForgotPasswordClient passwordRepository;
    private final PatchUserClient userRepository;
    private final f_2<Boolean> notificationPreference;
    private final FcmTokenUnregisterClient logoutRepository;

    AccountPresenter(AccountView view,
                     i_2<a_2> lifecycleProvider,
                     FcmTokenClient notificationRepository,
                     ForgotPasswordClient passwordRepository,
                     PatchUserClient userRepository,
                     UserPreference sessionManager,
                     f_2<Boolean> notificationPreference,
                     FcmTokenUnregisterClient logoutRepository) {
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        this.notificationRepository = notificationRepository;
        this.passwordRepository = passwordRepository;
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
        this.notificationPreference = notificationPreference;
        this.logoutRepository = logoutRepository;
    }

    @Override
    public void getUser() {
        sessionManager.getPreference()
                .a()
                .d()
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new AccountUserObserver(this));
    }

    @Override
    public void changeNotification(boolean isOn) {
        // The on/off flag is sent through registerFcmToken, and the result goes to
        // PlainSubscriber.
        notificationRepository.registerFcmToken(isOn)
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new PlainSubscriber(this));
    }

    @Override
    public void changeTemperatureUnit(TemperatureUnit unit) {
        // The request carries only the temperature unit.
        PatchUserRequest.PatchUserRequestBuilder builder = new PatchUserRequest.PatchUserRequestBuilder();
        builder.setTempUnit(unit);
        PatchUserRequest request = builder.build();

        userRepository.patchUser(request)
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .d(response -> {
                    AUser user = sessionManager.getPreference().c();
                    user.setTempUnit(unit);
                    return user;
                })
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new UnitChangeObserver(this, unit));
    }

    @Override
    public void logOut() {
        // Log-out starts by unregistering the push token, and the result goes to LogoutObserver.
        logoutRepository.unregisterFcmToken()
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new LogoutObserver(this));
    }

    @Override
    public void loadNotificationSetting() {
        notificationPreference.a()
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new NotificationObserver(this));
    }

    @Override
    public void requestPasswordReset(String email) {
        // The result goes to RefreshSubscriber.
        passwordRepository.requestPasswordReset(email)
                .a(j_2.a(lifecycleProvider, a_2.DESTROY))
                .a(l.a.b.a_2.a())
                .b(l.h.a_2.c())
                .a(new RefreshSubscriber(this));
    }

}
