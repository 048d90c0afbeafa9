/*
 * Supplies DeviceStore to Dagger. get() takes the RxSharedPreferences and the ObjectMapper from
 * their providers and passes them to SharedPreferenceModule.provideSessionStore, then checks the
 * result for null. The static helpers let the same path run without building a factory.
 */
package co.cysavan.awair.dagger.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.prefs.DeviceStore;

/**
 * Dagger factory for DeviceStore; store and mapper are fetched and the module called on
 * every get(), so sharing comes from component scope.
 */
public final class SessionStoreFactory implements Factory<DeviceStore> {
  /**
   * The module is held directly, while store and mapper are held as providers so they are resolved
   * only when get() runs.
   */
  private final SharedPreferenceModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public SessionStoreFactory(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeviceStore get() {
    return provideFromProviders(module, preferenceProvider, mapperProvider);
  }

  /**
   * Returns a new factory on each call; there is no caching between calls.
   */
  public static SessionStoreFactory create(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new SessionStoreFactory(module, preferenceProvider, mapperProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideSessionStore}. */
  public static DeviceStore provideFromProviders(
      SharedPreferenceModule module,
      Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider,
      Provider<ObjectMapper> mapperProvider) {
    // The store is fetched before the mapper, and both before the module call, so a provider that
    // fails stops the call before provideSessionStore runs.
    return provideSessionStore(module, preferenceProvider.get(), mapperProvider.get());
  }

  /**
   * Despite the factory name, this returns DeviceStore; a null from provideSessionStore
   * throws NullPointerException with this message.
   */
  public static DeviceStore provideSessionStore(
      SharedPreferenceModule instance, com.f2prateek.rx.preferences.RxSharedPreferences store, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.provideSessionStore(store, objectMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
