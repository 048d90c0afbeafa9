/*
 * Builds the password presenter for the dependency graph by pulling each of seven dependencies
 * from its Provider and calling the module's providePresenter. get() does this on each call,
 * create() only wires the providers together, and proxyProvidePresenter calls the module with
 * values that are already resolved. Both paths refuse a null presenter with a NullPointerException
 * that carries the same message.
 */
package co.cysavan.awair.feature.register.thirdparty;

import co.cysavan.awair.domain.DevicesClient;
import co.cysavan.awair.domain.MqttTokenRepository;
import co.cysavan.awair.domain.ResetPasswordClient;
import co.cysavan.awair.domain.SignInClient;
import co.cysavan.awair.domain.UserClient;
import co.cysavan.awair.domain.auth.MqttSubscribeUseCase;
import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyPasswordModule_ProvidePresenterFactory
        implements Factory<ThirdPartyPasswordPresenter> {
  /**
   * Each call asks every provider again, so whether dependencies are shared depends on those
   * providers.
   */
  @Override
  public ThirdPartyPasswordPresenter get() {
    ThirdPartyPasswordPresenter provided =
            module.providePresenter(
                    resetPasswordClientProvider.get(),
                    accountRepositoryProvider.get(),
                    mqttTokenRepositoryProvider.get(),
                    deviceRepositoryProvider.get(),
                    userRepositoryProvider.get(),
                    deviceSettingsProvider.get(),
                    schedulerProvider.get());
    // A null from providePresenter becomes an immediate failure instead of a null injected into
    // the activity.
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static Factory<ThirdPartyPasswordPresenter> create(
          ThirdPartyPasswordModule module,
          Provider<ResetPasswordClient> resetPasswordClientProvider,
          Provider<SignInClient> accountRepositoryProvider,
          Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
          Provider<DevicesClient> deviceRepositoryProvider,
          Provider<UserClient> userRepositoryProvider,
          Provider<MqttSubscribeUseCase> deviceSettingsProvider,
          Provider<AppPreferences> schedulerProvider) {
    // Returns a Factory, which is also a Provider, so callers can use it wherever a Provider is
    // expected.
    return new ThirdPartyPasswordModule_ProvidePresenterFactory(
            module,
            resetPasswordClientProvider,
            accountRepositoryProvider,
            mqttTokenRepositoryProvider,
            deviceRepositoryProvider,
            userRepositoryProvider,
            deviceSettingsProvider,
            schedulerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold each dependency.
   */
  public static ThirdPartyPasswordPresenter proxyProvidePresenter(
          ThirdPartyPasswordModule instance,
          ResetPasswordClient resetPasswordClient,
          SignInClient accountRepository,
          MqttTokenRepository mqttTokenRepository,
          DevicesClient deviceRepository,
          UserClient userRepository,
          MqttSubscribeUseCase deviceSettingsProvider,
          AppPreferences schedulerProvider) {
    ThirdPartyPasswordPresenter provided = instance.providePresenter(
            resetPasswordClient,
            accountRepository,
            mqttTokenRepository,
            deviceRepository,
            userRepository,
            deviceSettingsProvider,
            schedulerProvider);
    // Same null rule as get(), through Preconditions.checkNotNull, which throws
    // NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * The module holds one view and lifecycle, so this factory is tied to the activity that created
   * that module.
   */
  private final ThirdPartyPasswordModule module;
  private final Provider<ResetPasswordClient> resetPasswordClientProvider;
  private final Provider<SignInClient> accountRepositoryProvider;
  private final Provider<MqttTokenRepository> mqttTokenRepositoryProvider;
  private final Provider<DevicesClient> deviceRepositoryProvider;
  private final Provider<UserClient> userRepositoryProvider;
  private final Provider<MqttSubscribeUseCase> deviceSettingsProvider;
  private final Provider<AppPreferences> schedulerProvider;

  private ThirdPartyPasswordModule_ProvidePresenterFactory(
          ThirdPartyPasswordModule module,
          Provider<ResetPasswordClient> resetPasswordClientProvider,
          Provider<SignInClient> accountRepositoryProvider,
          Provider<MqttTokenRepository> mqttTokenRepositoryProvider,
          Provider<DevicesClient> deviceRepositoryProvider,
          Provider<UserClient> userRepositoryProvider,
          Provider<MqttSubscribeUseCase> deviceSettingsProvider,
          Provider<AppPreferences> schedulerProvider) {
    // Assertions run only when enabled; otherwise a null provider is stored and fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert resetPasswordClientProvider != null;
    this.resetPasswordClientProvider = resetPasswordClientProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert mqttTokenRepositoryProvider != null;
    this.mqttTokenRepositoryProvider = mqttTokenRepositoryProvider;
    assert deviceRepositoryProvider != null;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert deviceSettingsProvider != null;
    this.deviceSettingsProvider = deviceSettingsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }
}
