/*
 * Builds the Preference<Integer> that provideAppVersionPref returns. get() passes the module and
 * store provider to provideInstance, which resolves the store and delegates to proxyProvide. Both
 * fields are final and are set once, through the constructor or create().
 */
package co.cysavan.awair.dagger.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Preference<Integer> from provideAppVersionPref. It shares its value type
 * with IntPreferenceFactory, so the two must not be swapped.
 */
public final class IntPreferenceAltFactory implements Factory<Preference<Integer>> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  public IntPreferenceAltFactory(SharedPreferenceModule module, Provider<RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, provider);
  }

  public static IntPreferenceAltFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    return new IntPreferenceAltFactory(module, provider);
  }

  public static Preference<Integer> provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    // The store is fetched anew on each call, so whether it is the same object each time depends
    // on how the provider is scoped.
    return proxyProvide(module, provider.get());
  }

  public static Preference<Integer> proxyProvide(SharedPreferenceModule instance, RxSharedPreferences store) {
    // A null from provideAppVersionPref throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideAppVersionPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
