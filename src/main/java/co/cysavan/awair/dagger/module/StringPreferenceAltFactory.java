/*
 * get() forwards the module and store provider to provideInstance, which resolves the
 * RxSharedPreferences and calls proxyProvide, where provideMqttTokenPref runs. No result is kept,
 * so every get() asks the module again.
 */
package co.cysavan.awair.dagger.module;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Preference<String> from provideMqttTokenPref. It shares its value type
 * with
 * StringPreferenceFactory, so the two must not be swapped.
 */
public final class StringPreferenceAltFactory implements Factory<Preference<String>> {
  private final SharedPreferenceModule module;

  private final Provider<RxSharedPreferences> provider;

  public StringPreferenceAltFactory(SharedPreferenceModule module, Provider<RxSharedPreferences> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, provider);
  }

  public static StringPreferenceAltFactory create(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    return new StringPreferenceAltFactory(module, provider);
  }

  public static Preference<String> provideInstance(
      SharedPreferenceModule module,
      Provider<RxSharedPreferences> provider) {
    // Callers that already have a store can call proxyProvide directly and skip this provider
    // lookup.
    return proxyProvide(module, provider.get());
  }

  public static Preference<String> proxyProvide(SharedPreferenceModule instance, RxSharedPreferences store) {
    // A null token preference from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMqttTokenPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
