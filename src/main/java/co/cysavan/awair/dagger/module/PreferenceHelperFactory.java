/*
 * Wires ApplicationModule.providePreferenceStore into the graph. get() passes the module and the
 * SharedPreferences provider to proxyProvide, which resolves the provider and forwards the
 * SharedPreferences to provideInstance for the module call and the null check. The constructor,
 * create and proxyProvide all take the provider rather than a SharedPreferences value, so
 * resolution waits until a store is requested.
 */
package co.cysavan.awair.dagger.module;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds RxSharedPreferences from whatever SharedPreferences the graph binds.
 * Each get() calls
 * providePreferenceStore again.
 */
public final class PreferenceHelperFactory implements Factory<RxSharedPreferences> {
  private final ApplicationModule module;

  /**
   * Resolved once per get(), so a provider that returns different SharedPreferences over time
   * changes what the next providePreferenceStore call receives.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceHelperFactory(
      ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static creation path taking the same two arguments as the constructor.
   */
  public static PreferenceHelperFactory create(
      ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceHelperFactory(module, preferencesProvider);
  }


  public static RxSharedPreferences proxyProvide(
      ApplicationModule instance,
      Provider<SharedPreferences> preferencesProvider) {
    return provideInstance(instance, preferencesProvider.get());
  }

  public static RxSharedPreferences provideInstance(
      ApplicationModule instance,
      SharedPreferences preferences) {
    // A null RxSharedPreferences throws NullPointerException here instead of reaching the stores
    // that depend on it.
    return Preconditions.checkNotNull(instance.providePreferenceStore(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxSharedPreferences get() {
    return proxyProvide(module, preferencesProvider);
  }
}
