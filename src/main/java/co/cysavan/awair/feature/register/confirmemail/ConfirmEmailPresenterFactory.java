package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.onboarding.EmailConfirmResender;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.trello.rxlifecycle.ActivityEvent;
import rx.Observable;

/**
 * Dagger factory that builds ConfirmEmailPresenter through ConfirmEmailModule.providePresenter. It
 * holds providers, not values, so dependencies are resolved only when get() runs. Read each
 * provider by its type argument rather than its field name; for example, accountApiProvider
 * supplies the SignInClient.
 */
public final class ConfirmEmailPresenterFactory implements Factory<ConfirmEmailPresenter> {
  private final ConfirmEmailModule module;

  private final Provider<ConfirmEmailView> viewProvider;

  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<SignInClient> accountApiProvider;

  private final Provider<EmailConfirmResender> authProvider;

  private final Provider<ForgotPasswordClient> deviceApiProvider;

  private final Provider<MqttTokenRepository> userApiProvider;

  private final Provider<DevicesClient> sessionProvider;

  private final Provider<UserClient> preferencesProvider;

  private final Provider<MqttSubscribeUseCase> deviceRepositoryProvider;

  private final Provider<AppPreferences> utilProvider;

  public ConfirmEmailPresenterFactory(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> accountApiProvider,
      Provider<EmailConfirmResender> authProvider,
      Provider<ForgotPasswordClient> deviceApiProvider,
      Provider<MqttTokenRepository> userApiProvider,
      Provider<DevicesClient> sessionProvider,
      Provider<UserClient> preferencesProvider,
      Provider<MqttSubscribeUseCase> deviceRepositoryProvider,
      Provider<AppPreferences> utilProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.accountApiProvider = accountApiProvider;
    this.authProvider = authProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.userApiProvider = userApiProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  /**
   * The factory caches nothing itself. Every call goes through provideInstance and asks the module
   * for a presenter again.
   */
  @Override
  public ConfirmEmailPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        lifecycleProvider,
        accountApiProvider,
        authProvider,
        deviceApiProvider,
        userApiProvider,
        sessionProvider,
        preferencesProvider,
        deviceRepositoryProvider,
        utilProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static ConfirmEmailPresenterFactory create(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> accountApiProvider,
      Provider<EmailConfirmResender> authProvider,
      Provider<ForgotPasswordClient> deviceApiProvider,
      Provider<MqttTokenRepository> userApiProvider,
      Provider<DevicesClient> sessionProvider,
      Provider<UserClient> preferencesProvider,
      Provider<MqttSubscribeUseCase> deviceRepositoryProvider,
      Provider<AppPreferences> utilProvider) {
    return new ConfirmEmailPresenterFactory(
        module,
        viewProvider,
        lifecycleProvider,
        accountApiProvider,
        authProvider,
        deviceApiProvider,
        userApiProvider,
        sessionProvider,
        preferencesProvider,
        deviceRepositoryProvider,
        utilProvider);
  }

  /**
   * Calls get() on every provider in declaration order before the module is reached. A provider
   * that throws stops construction, and later providers are never asked.
   */
  public static ConfirmEmailPresenter provideInstance(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> accountApiProvider,
      Provider<EmailConfirmResender> authProvider,
      Provider<ForgotPasswordClient> deviceApiProvider,
      Provider<MqttTokenRepository> userApiProvider,
      Provider<DevicesClient> sessionProvider,
      Provider<UserClient> preferencesProvider,
      Provider<MqttSubscribeUseCase> deviceRepositoryProvider,
      Provider<AppPreferences> utilProvider) {
    return proxyProvide(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        accountApiProvider.get(),
        authProvider.get(),
        deviceApiProvider.get(),
        userApiProvider.get(),
        sessionProvider.get(),
        preferencesProvider.get(),
        deviceRepositoryProvider.get(),
        utilProvider.get());
  }

  /**
   * Argument order must match the parameters of providePresenter.
   */
  public static ConfirmEmailPresenter proxyProvide(
      ConfirmEmailModule instance,
      ConfirmEmailView view,
      Observable<ActivityEvent> lifecycleProvider,
      SignInClient accountApi,
      EmailConfirmResender resender,
      ForgotPasswordClient deviceApi,
      MqttTokenRepository userApi,
      DevicesClient devicesClient,
      UserClient userClient,
      MqttSubscribeUseCase mqttSubscribeUseCase,
      AppPreferences preferences) {
    // A null from providePresenter becomes a NullPointerException carrying this message, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(view,
            lifecycleProvider,
            accountApi,
            resender,
            deviceApi,
            userApi,
            devicesClient,
            userClient,
            mqttSubscribeUseCase,
            preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
