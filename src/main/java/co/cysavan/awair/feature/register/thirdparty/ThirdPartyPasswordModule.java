/*
 * Supplies the presenter for the password screen. It holds the view and lifecycle stream passed in
 * by the activity and combines them with the seven clients and helpers supplied by the dependency
 * graph.
 */
package co.cysavan.awair.feature.register.thirdparty;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.ResetPasswordClient;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.util.AppPreferences;

import dagger.Provides;

import rx.Observable;

@dagger.Module public class ThirdPartyPasswordModule {
  private final ThirdPartyPasswordView view;
  /**
   * Activity events that the presenter binds its request to, ending it on DESTROY.
   */
  private final Observable<ActivityEvent> lifecycle;

  public ThirdPartyPasswordModule(ThirdPartyPasswordView view, Observable<ActivityEvent> lifecycle) {
    this.view = view;
    this.lifecycle = lifecycle;
  }

  /**
   * Arguments are passed to the presenter constructor by position, so this order must match its
   * parameter list.
   */
  @Provides public ThirdPartyPasswordPresenter providePresenter(ResetPasswordClient resetPasswordClient,
                                                         SignInClient accountRepository,
                                                         MqttTokenRepository mqttTokenRepository,
                                                         DevicesClient deviceRepository,
                                                         UserClient userRepository,
                                                         MqttSubscribeUseCase deviceSettingsProvider,
                                                         AppPreferences schedulerProvider) {
    // A new presenter is built on each call; no scope is declared here.
    return new ThirdPartyPasswordPresenterImpl(view, lifecycle, resetPasswordClient, accountRepository, mqttTokenRepository, deviceRepository, userRepository, deviceSettingsProvider, schedulerProvider);
  }
}
