/*
 * Builds a ConfirmEmailPresenter for Dagger. create stores a module and one Provider per
 * dependency, and get forwards them to provideInstance. provideInstance calls each provider once
 * and hands the values to proxyProvide, which delegates to the module's providePresenter and
 * rejects a null result. The same argument order, module first and then view, lifecycle stream and
 * the clients, is kept through the constructor and all three static methods.
 */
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
 * holds providers, not values, so dependencies are resolved only when get() runs.
 */
public final class ConfirmEmailPresenterFactory implements Factory<ConfirmEmailPresenter> {
  /**
   * Held as a plain instance rather than a Provider, so the same module object builds the
   * presenter on every get().
   */
  private final ConfirmEmailModule module;

  /**
   * Each Provider field is asked for a value on every get(). Whether a presenter receives fresh or
   * shared dependencies therefore depends on how those providers are scoped.
   */
  private final Provider<ConfirmEmailView> viewProvider;

  /**
   * Supplies the activity event stream itself. The presenter stores that stream under the same
   * name and binds its Rx chains to the stream's DESTROY event.
   */
  private final Provider<Observable<ActivityEvent>> lifecycleProvider;

  private final Provider<SignInClient> signInClientProvider;

  private final Provider<EmailConfirmResender> emailConfirmResenderProvider;

  private final Provider<ForgotPasswordClient> forgotPasswordClientProvider;

  private final Provider<MqttTokenRepository> mqttTokenRepositoryProvider;

  private final Provider<DevicesClient> devicesClientProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public ConfirmEmailPresenterFactory(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<EmailConfirmResender> emailConfirmResenderProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<DevicesClient> devicesClientProvider,
      Provider<UserClient> userClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.signInClientProvider = signInClientProvider;
    this.emailConfirmResenderProvider = emailConfirmResenderProvider;
    this.forgotPasswordClientProvider = forgotPasswordClientProvider;
    this.mqttTokenRepositoryProvider = mqttTokenRepositoryProvider;
    this.devicesClientProvider = devicesClientProvider;
    this.userClientProvider = userClientProvider;
    this.mqttSubscribeUseCaseProvider = mqttSubscribeUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ConfirmEmailPresenter get() {
    // Nothing is cached in this factory, so every call runs the whole provider-and-module path
    // again.
    return provideInstance(
        module,
        viewProvider,
        lifecycleProvider,
        signInClientProvider,
        emailConfirmResenderProvider,
        forgotPasswordClientProvider,
        mqttTokenRepositoryProvider,
        devicesClientProvider,
        userClientProvider,
        mqttSubscribeUseCaseProvider,
        appPreferencesProvider);
  }

  public static ConfirmEmailPresenterFactory create(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<EmailConfirmResender> emailConfirmResenderProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<DevicesClient> devicesClientProvider,
      Provider<UserClient> userClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ConfirmEmailPresenterFactory(
        module,
        viewProvider,
        lifecycleProvider,
        signInClientProvider,
        emailConfirmResenderProvider,
        forgotPasswordClientProvider,
        mqttTokenRepositoryProvider,
        devicesClientProvider,
        userClientProvider,
        mqttSubscribeUseCaseProvider,
        appPreferencesProvider);
  }

  public static ConfirmEmailPresenter provideInstance(
      ConfirmEmailModule module,
      Provider<ConfirmEmailView> viewProvider,
      Provider<Observable<ActivityEvent>> lifecycleProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<EmailConfirmResender> emailConfirmResenderProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<DevicesClient> devicesClientProvider,
      Provider<UserClient> userClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // All eleven provider get() calls run, in argument order, before proxyProvide is entered. A
    // failing provider therefore throws before the module is reached.
    return proxyProvide(
        module,
        viewProvider.get(),
        lifecycleProvider.get(),
        signInClientProvider.get(),
        emailConfirmResenderProvider.get(),
        forgotPasswordClientProvider.get(),
        mqttTokenRepositoryProvider.get(),
        devicesClientProvider.get(),
        userClientProvider.get(),
        mqttSubscribeUseCaseProvider.get(),
        appPreferencesProvider.get());
  }

  /**
   * Takes plain values instead of providers, so a presenter can be built here from instances
   * created by hand.
   */
  public static ConfirmEmailPresenter proxyProvide(
      ConfirmEmailModule instance,
      ConfirmEmailView view,
      Observable<ActivityEvent> lifecycleProvider,
      SignInClient signInClient,
      EmailConfirmResender resender,
      ForgotPasswordClient forgotPasswordClient,
      MqttTokenRepository mqttTokenRepository,
      DevicesClient devicesClient,
      UserClient userClient,
      MqttSubscribeUseCase mqttSubscribeUseCase,
      AppPreferences preferences) {
    // Dagger's checkNotNull throws a NullPointerException with this message if providePresenter
    // returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(view,
            lifecycleProvider,
            signInClient,
            resender,
            forgotPasswordClient,
            mqttTokenRepository,
            devicesClient,
            userClient,
            mqttSubscribeUseCase,
            preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
