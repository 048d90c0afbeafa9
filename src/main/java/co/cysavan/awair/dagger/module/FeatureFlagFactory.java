package co.cysavan.awair.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Boolean preference; each get() asks the module again, so sharing depends
 * on component scope.
 */
public final class FeatureFlagFactory implements Factory<c.b.a.a.f_2<Boolean>> {
  private final SharedPreferenceModule module;
  private final Provider<c.b.a.a.j_2> preferenceProvider;

  public FeatureFlagFactory(SharedPreferenceModule module, Provider<c.b.a.a.j_2> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public c.b.a.a.f_2<Boolean> get() {
    return provideFromProvider(module, preferenceProvider);
  }

  public static FeatureFlagFactory create(SharedPreferenceModule module, Provider<c.b.a.a.j_2> preferenceProvider) {
    return new FeatureFlagFactory(module, preferenceProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideUnitOfDegreePref}. */
  public static c.b.a.a.f_2<Boolean> provideFromProvider(SharedPreferenceModule module, Provider<c.b.a.a.j_2> preferenceProvider) {
    return provideBooleanPreference(module, preferenceProvider.get());
  }

  /**
   * Turns a null from provideUnitOfDegreePref into an immediate NullPointerException with this
   * message.
   */
  public static c.b.a.a.f_2<Boolean> provideBooleanPreference(SharedPreferenceModule instance, c.b.a.a.j_2 preferenceStore) {
    return Preconditions.checkNotNull(
        instance.provideUnitOfDegreePref(preferenceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
