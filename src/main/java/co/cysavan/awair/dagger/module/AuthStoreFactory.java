package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.prefs.UserPreference;

/**
 * Dagger factory for UserPreference; both providers are resolved and the module is called on every
 * get(), so sharing comes from component scope.
 */
public final class AuthStoreFactory implements Factory<UserPreference> {
  private final SharedPreferenceModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public AuthStoreFactory(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserPreference get() {
    return provideFromProviders(module, preferenceProvider, mapperProvider);
  }

  public static AuthStoreFactory create(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AuthStoreFactory(module, preferenceProvider, mapperProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideCacheStore}. */
  public static UserPreference provideFromProviders(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    return provideAuthStore(module, preferenceProvider.get(), mapperProvider.get());
  }

  /**
   * A null from provideCacheStore fails fast with a NullPointerException carrying this message.
   */
  public static UserPreference provideAuthStore(
      SharedPreferenceModule instance, com.f2prateek.rx.preferences.RxSharedPreferences store, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.provideCacheStore(store, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
