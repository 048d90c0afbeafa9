/*
 * get() passes the module and RxSharedPreferences provider to provideInstance, which resolves the
 * store and calls proxyProvide, the only method that touches provideLaunchCountPref. create()
 * builds the same object as the constructor.
 */
package co.cysavan.awair.dagger.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Preference<Integer> built by
 * SharedPreferenceModule.provideLaunchCountPref.
 * Every get() fetches the RxSharedPreferences and calls the module again.
 */
public final class IntPreferenceFactory implements Factory<Preference<Integer>> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  public IntPreferenceFactory(SharedPreferenceModule module, Provider<RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, provider);
  }

  public static IntPreferenceFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    return new IntPreferenceFactory(module, provider);
  }

  public static Preference<Integer> provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    // If provider.get() throws, the exception propagates and the module is never called.
    return proxyProvide(module, provider.get());
  }

  public static Preference<Integer> proxyProvide(SharedPreferenceModule instance, RxSharedPreferences store) {
    // Converts a null from provideLaunchCountPref into a NullPointerException with this message,
    // so the result of get() is never null.
    return Preconditions.checkNotNull(
        instance.provideLaunchCountPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
