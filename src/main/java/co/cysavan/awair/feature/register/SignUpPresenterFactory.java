/*
 * Dagger factory that builds a SignUpPresenter from a SignUpModule and ten providers. get passes
 * the stored providers to provideInstance, which resolves each one and hands the values to
 * proxyProvidePresenter. That method calls the module's provideSignUpPresenter and turns a null
 * result into a NullPointerException with the @Provides message. Every get call resolves the
 * providers again, so whether the same presenter comes back depends on the providers and the
 * module, not on this class.
 */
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

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  /**
   * The module does the actual construction; the factory only gathers its arguments.
   */
  private final SignUpModule module;

  private final Provider<SignUpView> viewProvider;

  /**
   * Stream of activity lifecycle events handed to the presenter as its eventSource.
   */
  private final Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider;

  /**
   * Only argument order decides which value reaches provideSignUpPresenter, so keep every
   * parameter list in the same order.
   */
  private final Provider<SignUpClient> signUpClientProvider;

  private final Provider<SignInClient> signInClientProvider;

  private final Provider<ForgotPasswordClient> forgotPasswordClientProvider;

  private final Provider<MqttTokenRepository> mqttTokenRepositoryProvider;

  private final Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<ThirdPartyAuthClient> thirdPartyAuthClientProvider;

  private final Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public SignUpPresenterFactory(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> signUpClientProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<UserClient> userClientProvider,
      Provider<ThirdPartyAuthClient> thirdPartyAuthClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.eventSourceProvider = eventSourceProvider;
    this.signUpClientProvider = signUpClientProvider;
    this.signInClientProvider = signInClientProvider;
    this.forgotPasswordClientProvider = forgotPasswordClientProvider;
    this.mqttTokenRepositoryProvider = mqttTokenRepositoryProvider;
    this.spacePreferenceFetcherProvider = spacePreferenceFetcherProvider;
    this.userClientProvider = userClientProvider;
    this.thirdPartyAuthClientProvider = thirdPartyAuthClientProvider;
    this.mqttSubscribeUseCaseProvider = mqttSubscribeUseCaseProvider;
  }

  /**
   * Each call resolves all providers anew and asks the module for a presenter.
   */
  @Override
  public SignUpPresenter get() {
    return provideInstance(
        module,
        viewProvider,
        eventSourceProvider,
        signUpClientProvider,
        signInClientProvider,
        forgotPasswordClientProvider,
        mqttTokenRepositoryProvider,
        spacePreferenceFetcherProvider,
        userClientProvider,
        thirdPartyAuthClientProvider,
        mqttSubscribeUseCaseProvider);
  }

  /**
   * Calls get on each provider once, in parameter order. If a provider throws, the later ones are
   * not resolved and the module is never called.
   */
  public static SignUpPresenter provideInstance(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> signUpClientProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<UserClient> userClientProvider,
      Provider<ThirdPartyAuthClient> thirdPartyAuthClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider) {
    return proxyProvidePresenter(
        module,
        viewProvider.get(),
        eventSourceProvider.get(),
        signUpClientProvider.get(),
        signInClientProvider.get(),
        forgotPasswordClientProvider.get(),
        mqttTokenRepositoryProvider.get(),
        spacePreferenceFetcherProvider.get(),
        userClientProvider.get(),
        thirdPartyAuthClientProvider.get(),
        mqttSubscribeUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static SignUpPresenterFactory create(
      SignUpModule module,
      Provider<SignUpView> viewProvider,
      Provider<Observable<com.trello.rxlifecycle.ActivityEvent>> eventSourceProvider,
      Provider<SignUpClient> signUpClientProvider,
      Provider<SignInClient> signInClientProvider,
      Provider<ForgotPasswordClient> forgotPasswordClientProvider,
      Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
      Provider<SpacePreferenceFetcher> spacePreferenceFetcherProvider,
      Provider<UserClient> userClientProvider,
      Provider<ThirdPartyAuthClient> thirdPartyAuthClientProvider,
      Provider<MqttSubscribeUseCase> mqttSubscribeUseCaseProvider) {
    return new SignUpPresenterFactory(
        module,
        viewProvider,
        eventSourceProvider,
        signUpClientProvider,
        signInClientProvider,
        forgotPasswordClientProvider,
        mqttTokenRepositoryProvider,
        spacePreferenceFetcherProvider,
        userClientProvider,
        thirdPartyAuthClientProvider,
        mqttSubscribeUseCaseProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. It rejects
   * a null from the module instead of returning it.
   */
  public static SignUpPresenter proxyProvidePresenter(
      SignUpModule instance,
      SignUpView view,
      Observable<com.trello.rxlifecycle.ActivityEvent> eventSource,
      SignUpClient signUpClient,
      SignInClient signInClient,
      ForgotPasswordClient forgotPasswordClient,
      MqttTokenRepository mqttTokenRepository,
      SpacePreferenceFetcher spacePreferenceFetcher,
      UserClient userClient,
      ThirdPartyAuthClient thirdPartyAuthClient,
      MqttSubscribeUseCase mqttSubscribeUseCase) {
    return Preconditions.checkNotNull(
        instance.provideSignUpPresenter(
            view,
            eventSource,
            signUpClient,
            signInClient,
            forgotPasswordClient,
            mqttTokenRepository,
            spacePreferenceFetcher,
            userClient,
            thirdPartyAuthClient,
            mqttSubscribeUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
