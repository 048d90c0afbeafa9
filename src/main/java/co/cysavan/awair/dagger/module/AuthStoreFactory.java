/*
 * Lets Dagger obtain a WidgetPreferences. get() takes the RxSharedPreferences and the ObjectMapper
 * from their providers and passes both to SharedPreferenceModule.provideCacheStore. The factory
 * caches nothing, so a fresh store is built on each get() unless a scoped component wraps it.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.prefs.WidgetPreferences;

/**
 * Dagger factory for WidgetPreferences; both providers are resolved and the module is called on every
 * get(), so sharing comes from component scope.
 */
public final class AuthStoreFactory implements Factory<WidgetPreferences> {
  /**
   * The module instance is called for every product; the providers are resolved lazily, only
   * inside get().
   */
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
  public WidgetPreferences get() {
    return provideFromProviders(module, preferenceProvider, mapperProvider);
  }

  /**
   * Each call makes a new factory; two factories built from the same arguments still share nothing
   * between them.
   */
  public static AuthStoreFactory create(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AuthStoreFactory(module, preferenceProvider, mapperProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideCacheStore}. */
  public static WidgetPreferences provideFromProviders(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Both providers are resolved before the module is called, so a failing provider stops the
    // call before provideCacheStore runs.
    return provideAuthStore(module, preferenceProvider.get(), mapperProvider.get());
  }

  public static WidgetPreferences provideAuthStore(
      SharedPreferenceModule instance, com.f2prateek.rx.preferences.RxSharedPreferences store, ObjectMapper objectMapper) {
    // If provideCacheStore returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideCacheStore(store, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
