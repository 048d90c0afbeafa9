/*
 * Supplies a Context to the graph. get() asks the Application provider for its Application, hands
 * it to ApplicationModule.provideContext and checks the result for null. Nothing is cached here,
 * so every get() repeats both steps.
 */
package co.cysavan.awair.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationContextFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationContextFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }


  public static Context proxyProvide(
      ApplicationModule instance,
      Provider<Application> applicationProvider) {
    // The Application provider is consulted only here, when a Context is requested, not at
    // construction.
    return provideInstance(instance, applicationProvider.get());
  }

  public static Context provideInstance(
      ApplicationModule instance,
      Application application) {
    // Throws NullPointerException with this message if provideContext returns null.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return proxyProvide(module, applicationProvider);
  }
}
