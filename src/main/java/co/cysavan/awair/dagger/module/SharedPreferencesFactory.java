/*
 * Supplies SharedPreferences by passing the Application from its provider to
 * ApplicationModule.provideSharedPreferences. Its output matches the Provider<SharedPreferences>
 * type that PreferenceHelperFactory takes.
 */
package co.cysavan.awair.dagger.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SharedPreferencesFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }


  public static SharedPreferences proxyProvide(
      ApplicationModule instance,
      Provider<Application> applicationProvider) {
    // The Application is resolved on each call and the module method runs again each time; this
    // class stores no result.
    return provideInstance(instance, applicationProvider.get());
  }

  public static SharedPreferences provideInstance(
      ApplicationModule instance,
      Application application) {
    // Throws NullPointerException with this message if provideSharedPreferences returns null.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    return proxyProvide(module, applicationProvider);
  }
}
