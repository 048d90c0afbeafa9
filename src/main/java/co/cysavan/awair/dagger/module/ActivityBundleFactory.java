/*
 * Supplies BundleArgs to the dependency graph by taking an Activity from its provider and passing
 * it to BundleModule.provideScreenArgs. get() runs proxyProvide, which runs provideInstance, so
 * every get() calls the module method again.
 */
package co.cysavan.awair.dagger.module;

import android.app.Activity;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityBundleFactory implements Factory<BundleArgs> {
  private final BundleModule module;

  private final Provider<Activity> activityProvider;

  public ActivityBundleFactory(
      BundleModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityBundleFactory create(
      BundleModule module,
      Provider<Activity> activityProvider) {
    return new ActivityBundleFactory(module, activityProvider);
  }


  public static BundleArgs proxyProvide(
      BundleModule instance,
      Provider<Activity> activityProvider) {
    // The Activity is fetched from the provider here, on every call, not when the factory is
    // constructed.
    return provideInstance(instance, activityProvider.get());
  }

  public static BundleArgs provideInstance(
      BundleModule instance,
      Activity activity) {
    // A null from provideScreenArgs ends in a NullPointerException carrying this message instead
    // of a null binding.
    return Preconditions.checkNotNull(instance.provideScreenArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BundleArgs get() {
    return proxyProvide(module, activityProvider);
  }
}
