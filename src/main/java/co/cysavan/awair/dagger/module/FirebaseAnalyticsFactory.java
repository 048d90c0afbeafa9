/*
 * Provides FirebaseAnalytics by passing the Application from its provider to
 * ApplicationModule.provideFirebaseAnalytics. get(), proxyProvide and provideInstance form a
 * straight chain. The module method runs again on every get(), since this class holds no instance.
 */
package co.cysavan.awair.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public FirebaseAnalyticsFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static FirebaseAnalyticsFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(module, applicationProvider);
  }


  public static FirebaseAnalytics proxyProvide(
      ApplicationModule instance,
      Provider<Application> applicationProvider) {
    // Static entry that resolves the Application first, so callers holding only a provider reach
    // the same path as get().
    return provideInstance(instance, applicationProvider.get());
  }

  public static FirebaseAnalytics provideInstance(
      ApplicationModule instance,
      Application application) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics get() {
    return proxyProvide(module, applicationProvider);
  }
}
