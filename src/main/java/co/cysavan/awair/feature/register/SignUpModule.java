/*
 * Dagger module that supplies the sign-up screen's presenter. provideSignUpPresenter takes the
 * view, the activity lifecycle event stream and the sign-up, sign-in, password, MQTT, preference,
 * user and third-party auth dependencies from the graph. It passes all of them to a new
 * RegisterPresenterImpl, which it returns as the SignUpPresenter interface.
 */
package co.cysavan.awair.feature.register;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.SignUpClient;
import co.cysavan.awair.domain.ThirdPartyAuthClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class SignUpModule {
    /**
     * No scope annotation is present, so each injection of SignUpPresenter calls this method and
     * gets a new RegisterPresenterImpl. The argument order must match that constructor.
     */
    @Provides
    public SignUpPresenter provideSignUpPresenter(SignUpView view, Observable<ActivityEvent> authProvider,
                                                  SignUpClient signUpClient, SignInClient signInClient,
                                                  ForgotPasswordClient forgotPasswordClient,
                                                  MqttTokenRepository mqttTokenRepository, SpacePreferenceFetcher preferenceFetcher,
                                                  UserClient userClient, ThirdPartyAuthClient thirdPartyAuthClient,
                                                  MqttSubscribeUseCase mqttSubscribeUseCase)
    {
        return new RegisterPresenterImpl(view, authProvider, signUpClient, signInClient, forgotPasswordClient,
                mqttTokenRepository, preferenceFetcher, userClient, thirdPartyAuthClient, mqttSubscribeUseCase);
    }
}
