/*
 * Builds the TokenRegistrar binding from a Retrofit instance and AppPreferences, each pulled from
 * its own provider and passed to FCMModule.provideFcmRegistrar. get() delegates to proxyProvide,
 * which resolves both providers. proxyProvide then calls provideInstance, which calls the module
 * and rejects a null result.
 */
package co.cysavan.awair.dagger.module;

import co.cysavan.awair.util.AppPreferences;
import co.cysavan.awair.firebase.cloudmessaging.TokenRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmServiceFactory implements Factory<TokenRegistrar> {
  private final FCMModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> appSettingsProvider;

  public FcmServiceFactory(
      FCMModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AppPreferences> appSettingsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static FcmServiceFactory create(
      FCMModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AppPreferences> appSettingsProvider) {
    return new FcmServiceFactory(module, retrofitProvider, appSettingsProvider);
  }


  public static TokenRegistrar proxyProvide(
      FCMModule instance,
      Provider<Retrofit> retrofitProvider,
      Provider<AppPreferences> appSettingsProvider) {
    // Java evaluates arguments left to right, so the Retrofit provider is resolved before the
    // AppPreferences provider on every call.
    return provideInstance(instance, retrofitProvider.get(), appSettingsProvider.get());
  }

  public static TokenRegistrar provideInstance(
      FCMModule instance,
      Retrofit retrofit,
      AppPreferences appPreferences) {
    // A null registrar from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFcmRegistrar(retrofit, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenRegistrar get() {
    return proxyProvide(module, retrofitProvider, appSettingsProvider);
  }
}
