/*
 * Gives Dagger AppPreferences by taking the Context from its provider on each get() and calling
 * SharedPreferenceModule.provideAppSettings. The result is checked for null, and nothing is cached
 * in the factory.
 */
package co.cysavan.awair.dagger.module;

import android.content.Context;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefsFactory implements Factory<AppPreferences> {
  private final SharedPreferenceModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefsFactory(SharedPreferenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideFromProvider(module, contextProvider);
  }

  public static SharedPrefsFactory create(
      SharedPreferenceModule module, Provider<Context> contextProvider) {
    return new SharedPrefsFactory(module, contextProvider);
  }

  /** Proxies {@link SharedPreferenceModule#provideAppSettings(Context)}. */
  public static AppPreferences provideFromProvider(
      SharedPreferenceModule module, Provider<Context> contextProvider) {
    // The Context is resolved only here, at the moment a product is requested.
    return provideAppPreferences(module, contextProvider.get());
  }

  public static AppPreferences provideAppPreferences(SharedPreferenceModule instance, Context context) {
    // A null from provideAppSettings throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideAppSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
