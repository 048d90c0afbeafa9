/*
 * Dagger module for the confirm-email screen. It reads the email, password and from-sign-up flag
 * from the launching intent's arguments by fixed keys. It builds the presenter as a
 * ConfirmEmailPresenter2 from the view, the lifecycle stream and the sign-in, resend, password,
 * MQTT, device, user and preference dependencies.
 */
package co.cysavan.awair.feature.register.confirmemail;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.bundle.BundleArgs;
import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.EmailConfirmResender;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.util.AppPreferences;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module public class ConfirmEmailModule {

    /**
     * These key strings must match the ones the launching code puts in the intent. A mismatched
     * key yields no value, and a null email makes the email factory throw during injection.
     */
    @Provides
    public String provideEmail(BundleArgs args) {
        return args.getString("intent_email");
    }

    @Provides
    public String providePassword(BundleArgs args) {
        return args.getString("intent_password");
    }

    /**
     * Uses a fully qualified key, unlike the two string extras; a launcher must use exactly this
     * string.
     */
    @Provides
    public Boolean provideFromSignUp(BundleArgs args) {
        return args.getBoolean("co.cysavan.awair.feature.register.confirmemail.ConfirmEmailActivity.from_sign_up");
    }

    /**
     * Unscoped, so each injection builds a new ConfirmEmailPresenter2 from the listed
     * dependencies, in that constructor's argument order.
     */
    @Provides public ConfirmEmailPresenter providePresenter(ConfirmEmailView view, Observable<ActivityEvent> authProvider,
                                                            SignInClient signInClient, EmailConfirmResender emailConfirmResender,
                                                            ForgotPasswordClient forgotPasswordClient, MqttTokenRepository mqttTokenRepository,
                                                            DevicesClient devicesClient, UserClient userClient,
                                                            MqttSubscribeUseCase mqttSubscribeUseCase, AppPreferences appPreferences) {
        return new ConfirmEmailPresenter2(view, authProvider, signInClient, emailConfirmResender, forgotPasswordClient,
                mqttTokenRepository, devicesClient, userClient, mqttSubscribeUseCase, appPreferences);
    }
}
