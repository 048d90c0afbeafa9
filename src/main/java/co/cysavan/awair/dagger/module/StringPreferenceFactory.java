package co.cysavan.awair.dagger.module;

import com.preference.rx.core.Optional;
import com.preference.rx.core.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Optional<String> built by SharedPreferenceModule.provideAccessTokenPref.
 * Every get() asks the PrefStore provider again and calls the module again.
 */
public final class StringPreferenceFactory implements Factory<Optional<String>> {
  private final SharedPreferenceModule module;

  private final Provider<PrefStore> provider;

  public StringPreferenceFactory(SharedPreferenceModule module, Provider<PrefStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Optional<String> get() {
    return provideInstance(module, provider);
  }

  public static StringPreferenceFactory create(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return new StringPreferenceFactory(module, provider);
  }

  public static Optional<String> provideInstance(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return proxyProvide(module, provider.get());
  }

  public static Optional<String> proxyProvide(
      SharedPreferenceModule instance, PrefStore store) {
    // If the module returns null, a NullPointerException is thrown here and nothing is injected.
    return Preconditions.checkNotNull(
        instance.provideAccessTokenPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
