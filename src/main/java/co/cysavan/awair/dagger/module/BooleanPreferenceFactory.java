package co.cysavan.awair.dagger.module;

import com.preference.rx.core.Optional;
import com.preference.rx.core.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Optional<Boolean> from provideFcmEnabledPref. Every get() fetches the
 * PrefStore again and calls the module again.
 */
public final class BooleanPreferenceFactory implements Factory<Optional<Boolean>> {
  private final SharedPreferenceModule module;

  private final Provider<PrefStore> provider;

  public BooleanPreferenceFactory(SharedPreferenceModule module, Provider<PrefStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Optional<Boolean> get() {
    return provideInstance(module, provider);
  }

  public static BooleanPreferenceFactory create(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return new BooleanPreferenceFactory(module, provider);
  }

  public static Optional<Boolean> provideInstance(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return proxyProvide(module, provider.get());
  }

  public static Optional<Boolean> proxyProvide(SharedPreferenceModule instance, PrefStore store) {
    // If the module returns null, a NullPointerException is thrown here and nothing is injected.
    return Preconditions.checkNotNull(
        instance.provideFcmEnabledPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
