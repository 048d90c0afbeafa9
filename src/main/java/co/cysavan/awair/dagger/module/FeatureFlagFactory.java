/*
 * Hands Dagger a Boolean Rx Preference. get() takes the RxSharedPreferences from its provider and
 * passes it to SharedPreferenceModule.provideUnitOfDegreePref. Nothing is cached here, so repeated
 * gets build new Preference objects unless the component scopes them.
 */
package co.cysavan.awair.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagFactory implements Factory<com.f2prateek.rx.preferences.Preference<Boolean>> {
  private final SharedPreferenceModule module;
  private final Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider;

  public FeatureFlagFactory(SharedPreferenceModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<Boolean> get() {
    return provideFromProvider(module, preferenceProvider);
  }

  /**
   * Each create returns a new factory around the same module and provider.
   */
  public static FeatureFlagFactory create(SharedPreferenceModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider) {
    return new FeatureFlagFactory(module, preferenceProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideUnitOfDegreePref}. */
  public static com.f2prateek.rx.preferences.Preference<Boolean> provideFromProvider(SharedPreferenceModule module, Provider<com.f2prateek.rx.preferences.RxSharedPreferences> preferenceProvider) {
    // The store is fetched before the module call, so a failure in the provider keeps
    // provideUnitOfDegreePref from running.
    return provideBooleanPreference(module, preferenceProvider.get());
  }

  public static com.f2prateek.rx.preferences.Preference<Boolean> provideBooleanPreference(SharedPreferenceModule instance, com.f2prateek.rx.preferences.RxSharedPreferences preferenceStore) {
    // A null from the module method becomes a NullPointerException carrying this message, never a
    // null preference.
    return Preconditions.checkNotNull(
        instance.provideUnitOfDegreePref(preferenceStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
