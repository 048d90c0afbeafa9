/*
 * Drives the account settings screen by turning each contract call into an RxJava chain against a
 * client or a stored preference, and handing the result to a small observer class. Every chain is
 * bound to the activity lifecycle so it is unsubscribed at DESTROY. Each chain subscribes on the
 * io scheduler and delivers on the Android main thread, where the observers update the view. The
 * observers keep a reference to this presenter and reach the view and the user preference through
 * its package-visible fields, so those two fields are state shared between the presenter and its
 * observers.
 */
package co.cysavan.awair.feature.account;

import com.f2prateek.rx.preferences.Preference;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.TemperatureUnit;
import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.domain.FcmTokenClient;
import co.cysavan.awair.domain.FcmTokenUnregisterClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.PatchUserClient;
import co.cysavan.awair.prefs.UserPreference;

import rx.Observable;

/**
 * This implementation of {@link AccountContract} and it communicates with the repositories to comply
 * with the requirements of {@link AccountContract}.
 */
public class AccountPresenter implements AccountContract {
    /**
     * Package-visible so AccountUserObserver, NotificationObserver and the other observers in this
     * package can call back into the screen.
     */
    final AccountView view;
    /**
     * Store holding the current AUser; getUser and changeTemperatureUnit read it and
     * UnitChangeObserver writes it.
     */
    final UserPreference sessionManager;
    /**
     * Stream of activity lifecycle events; every chain binds to it so its work stops once DESTROY
     * is emitted.
     */
    private final Observable<ActivityEvent> lifecycleProvider;
    private final FcmTokenClient notificationRepository;
    private final ForgotPasswordClient passwordRepository;
    private final PatchUserClient userRepository;
    private final Preference<Boolean> notificationPreference;
    private final FcmTokenUnregisterClient logoutRepository;

    AccountPresenter(AccountView view,
                     Observable<ActivityEvent> lifecycleProvider,
                     FcmTokenClient notificationRepository,
                     ForgotPasswordClient passwordRepository,
                     PatchUserClient userRepository,
                     UserPreference sessionManager,
                     Preference<Boolean> notificationPreference,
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
        // first() takes only the currently stored user, so the view is filled once rather than on
        // every later change of the preference.
        sessionManager.getPreference()
                .asObservable()
                .first()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new AccountUserObserver(this));
    }

    @Override
    public void changeNotification(boolean isOn) {
        // Registers or unregisters for push according to isOn; PlainSubscriber receives the
        // outcome.
        notificationRepository.registerFcmToken(isOn)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new PlainSubscriber(this));
    }

    @Override
    public void changeTemperatureUnit(TemperatureUnit unit) {
        // The patch request is built with only the temperature unit set.
        PatchUserRequest.PatchUserRequestBuilder builder = new PatchUserRequest.PatchUserRequestBuilder();
        builder.setTempUnit(unit);
        PatchUserRequest request = builder.build();

        userRepository.patchUser(request)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .map(response -> {
                    // The server response is dropped; the stored user is fetched, given the new
                    // unit and passed on, so that UnitChangeObserver can write it back to the
                    // store.
                    AUser user = sessionManager.getPreference().get();
                    user.setTempUnit(unit);
                    return user;
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new UnitChangeObserver(this, unit));
    }

    @Override
    public void logOut() {
        logoutRepository.unregisterFcmToken()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new LogoutObserver(this));
    }

    @Override
    public void loadNotificationSetting() {
        // Unlike getUser this chain has no first(), so every later change of the notification
        // preference reaches NotificationObserver until the activity is destroyed.
        notificationPreference.asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new NotificationObserver(this));
    }

    @Override
    public void requestPasswordReset(String email) {
        // Sends the reset request for the given email; RefreshSubscriber receives the result.
        passwordRepository.requestPasswordReset(email)
                .compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new RefreshSubscriber(this));
    }

}
