package co.cysavan.awair.feature.register;

import co.cysavan.awair.domain.ForgotPasswordClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.SignUpClient;
import co.cysavan.awair.domain.ThirdPartyAuthClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.domain.account.store.SpacePreferenceFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Dagger factory for SignUpPresenter. Each get() pulls a value from every provider and asks the
 * module again, so any reuse of instances is decided by the providers and the module, not here.
 */
public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final SignUpModule module;

  private final Provider<SignUpView> viewProvider;

  private final Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider;

  /**
   * Field names do not follow their types: settingsProvider holds a SignUpClient, for example.
   * Only argument order decides which value reaches provideSignUpPresenter, so keep every
   * parameter list in the same order.
   */
  private final Provider<SignUpClient> settingsProvider;

  private final Provider<SignInClient> preferencesProvider;

  private final Provider<ForgotPasswordClient> userManagerProvider;

  private final Provider<MqttTokenRepository> sessionProvider;

  private final Provider<SpacePreferenceFetcher> apiProvider;

  private final Provider<UserClient> configProvider;

  private final Provider<ThirdPartyAuthClient> errorMapperProvider;

  private final Provider<MqttSubscribeUseCase> statsProvider;

  public SignUpPresenterFactory(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> settingsProvider,
      Provider<SignInClient> preferencesProvider,
      Provider<ForgotPasswordClient> userManagerProvider,
      Provider<MqttTokenRepository> sessionProvider,
      Provider<SpacePreferenceFetcher> apiProvider,
      Provider<UserClient> configProvider,
      Provider<ThirdPartyAuthClient> errorMapperProvider,
      Provider<MqttSubscribeUseCase> statsProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.statsProvider = statsProvider;
  }

  @Override
  public SignUpPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        eventSourceProvider,
        settingsProvider,
        preferencesProvider,
        userManagerProvider,
        sessionProvider,
        apiProvider,
        configProvider,
        errorMapperProvider,
        statsProvider);
  }

  public static SignUpPresenter provideInstance(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> settingsProvider,
      Provider<SignInClient> preferencesProvider,
      Provider<ForgotPasswordClient> userManagerProvider,
      Provider<MqttTokenRepository> sessionProvider,
      Provider<SpacePreferenceFetcher> apiProvider,
      Provider<UserClient> configProvider,
      Provider<ThirdPartyAuthClient> errorMapperProvider,
      Provider<MqttSubscribeUseCase> statsProvider) {
    // Providers are resolved in declaration order, each exactly once per call.
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        eventSourceProvider.get(),
        settingsProvider.get(),
        preferencesProvider.get(),
        userManagerProvider.get(),
        sessionProvider.get(),
        apiProvider.get(),
        configProvider.get(),
        errorMapperProvider.get(),
        statsProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static SignUpPresenterFactory create(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> settingsProvider,
      Provider<SignInClient> preferencesProvider,
      Provider<ForgotPasswordClient> userManagerProvider,
      Provider<MqttTokenRepository> sessionProvider,
      Provider<SpacePreferenceFetcher> apiProvider,
      Provider<UserClient> configProvider,
      Provider<ThirdPartyAuthClient> errorMapperProvider,
      Provider<MqttSubscribeUseCase> statsProvider) {
    return new SignUpPresenterFactory(
        module,
        viewProvider,
        eventSourceProvider,
        settingsProvider,
        preferencesProvider,
        userManagerProvider,
        sessionProvider,
        apiProvider,
        configProvider,
        errorMapperProvider,
        statsProvider);
  }

  public static SignUpPresenter proxyProvidePresenter(
      SignUpModule instance,
      SignUpView view,
      Observable<com.trello.rxlifecycle.ActivityEvent> eventSource,
      SignUpClient settings,
      SignInClient preferences,
      ForgotPasswordClient userManager,
      MqttTokenRepository session,
      SpacePreferenceFetcher api,
      UserClient config,
      ThirdPartyAuthClient errorMapper,
      MqttSubscribeUseCase stats) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideSignUpPresenter(
            view,
            eventSource,
            settings,
            preferences,
            userManager,
            session,
            api,
            config,
            errorMapper,
            stats),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
