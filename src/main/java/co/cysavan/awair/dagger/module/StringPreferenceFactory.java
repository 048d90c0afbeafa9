/*
 * Produces the Preference<String> from provideAccessTokenPref through the chain get(),
 * provideInstance, proxyProvide. The first two only resolve dependencies, and the last invokes the
 * module. create() is a static equivalent of the constructor, and both fields are final.
 */
package co.cysavan.awair.dagger.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Preference<String> built by SharedPreferenceModule.provideAccessTokenPref.
 * Every get() asks the RxSharedPreferences provider again and calls the module again.
 */
public final class StringPreferenceFactory implements Factory<Preference<String>> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  public StringPreferenceFactory(SharedPreferenceModule module, Provider<RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, provider);
  }

  public static StringPreferenceFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    return new StringPreferenceFactory(module, provider);
  }

  public static Preference<String> provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    // Exceptions from provider.get() propagate unchanged before the module is reached.
    return proxyProvide(module, provider.get());
  }

  public static Preference<String> proxyProvide(
      SharedPreferenceModule instance, RxSharedPreferences store) {
    // A null from provideAccessTokenPref is rejected with a NullPointerException carrying this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(
        instance.provideAccessTokenPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
