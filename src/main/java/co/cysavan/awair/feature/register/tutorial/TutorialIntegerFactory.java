/*
 * Supplies the device id from BundleArgs through TutorialModule.provideDeviceId. Each get call
 * fetches BundleArgs from its provider again and passes it to the module.
 */
package co.cysavan.awair.feature.register.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.bundle.BundleArgs;

public final class TutorialIntegerFactory implements Factory<Integer> {
  private final TutorialModule module;
  private final Provider<BundleArgs> provider;

  public TutorialIntegerFactory(TutorialModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialIntegerFactory create(TutorialModule module, Provider<BundleArgs> provider) {
    return new TutorialIntegerFactory(module, provider);
  }

  public static Integer provideInstance(TutorialModule module, Provider<BundleArgs> provider) {
    return proxyProvideIntegerValue(module, provider.get());
  }

  public static Integer proxyProvideIntegerValue(TutorialModule instance, BundleArgs bundleArgs) {
    // A null id throws NullPointerException with this message, so every caller of get receives a
    // non-null Integer or an exception.
    return Preconditions.checkNotNull(instance.provideDeviceId(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideInstance(module, provider);
  }
}
