/*
 * get() forwards the stored module and provider to provideInstance, which unwraps the provider and
 * hands the store to proxyProvide. create() is a static shortcut for the constructor.
 */
package co.cysavan.awair.dagger.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Preference<Boolean> from provideFcmEnabledPref. Every get() fetches the
 * RxSharedPreferences again and calls the module again.
 */
public final class BooleanPreferenceFactory implements Factory<Preference<Boolean>> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  public BooleanPreferenceFactory(SharedPreferenceModule module, Provider<RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, provider);
  }

  public static BooleanPreferenceFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    return new BooleanPreferenceFactory(module, provider);
  }

  public static Preference<Boolean> provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    // Resolving the provider here rather than in proxyProvide lets callers that already hold a
    // store go straight to proxyProvide.
    return proxyProvide(module, provider.get());
  }

  public static Preference<Boolean> proxyProvide(SharedPreferenceModule instance, RxSharedPreferences store) {
    // A null from provideFcmEnabledPref becomes a NullPointerException carrying this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideFcmEnabledPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
