/*
 * Produces a UserPreference on demand. get() hands the stored module and both providers to
 * provideInstance, which resolves them and passes the values to proxyProvide, the one place that
 * calls the module. Nothing is cached, so repeated get() calls run provideUserStore again.
 */
package co.cysavan.awair.dagger.module;

import co.cysavan.awair.prefs.UserPreference;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserPreference, built by SharedPreferenceModule.provideUserStore. Each get()
 * resolves the RxSharedPreferences provider first and then the ObjectMapper provider, and builds
 * a new result.
 */
public final class AwairApiFactory implements Factory<UserPreference> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  private final Provider<ObjectMapper> mapperProvider;

  public AwairApiFactory(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider,
      Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.provider = provider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserPreference get() {
    return provideInstance(module, provider, mapperProvider);
  }

  public static AwairApiFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider,
      Provider<ObjectMapper> mapperProvider) {
    return new AwairApiFactory(module, provider, mapperProvider);
  }

  public static UserPreference provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider,
      Provider<ObjectMapper> mapperProvider) {
    // If either provider throws, the exception passes through unchanged and the module is never
    // called.
    return proxyProvide(module, provider.get(), mapperProvider.get());
  }

  public static UserPreference proxyProvide(
      SharedPreferenceModule instance, RxSharedPreferences store, ObjectMapper mapper) {
    // Rejects a null from provideUserStore by throwing a NullPointerException with this message,
    // so callers of get() never see null.
    return Preconditions.checkNotNull(
        instance.provideUserStore(store, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
