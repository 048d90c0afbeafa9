package co.cysavan.awair.dagger.module;

import com.preference.rx.core.Optional;
import com.preference.rx.core.PrefStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Optional<Integer> from provideAppVersionPref. It shares its value type
 * with IntPreferenceFactory, so the two must not be swapped.
 */
public final class IntPreferenceAltFactory implements Factory<Optional<Integer>> {
  private final SharedPreferenceModule module;

  private final Provider<PrefStore> provider;

  public IntPreferenceAltFactory(SharedPreferenceModule module, Provider<PrefStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Optional<Integer> get() {
    return provideInstance(module, provider);
  }

  public static IntPreferenceAltFactory create(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return new IntPreferenceAltFactory(module, provider);
  }

  public static Optional<Integer> provideInstance(
      SharedPreferenceModule module,
      Provider<PrefStore> provider) {
    return proxyProvide(module, provider.get());
  }

  public static Optional<Integer> proxyProvide(SharedPreferenceModule instance, PrefStore store) {
    // If the module returns null, a NullPointerException is thrown here and nothing is injected.
    return Preconditions.checkNotNull(
        instance.provideAppVersionPref(store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
