/*
 * Supplies an Integer to Dagger by fetching BundleArgs and passing it to
 * InterestPrefModule.provideDeviceId. Each get() fetches BundleArgs afresh and calls the module
 * again, and create() only stores the module and provider. A null from provideDeviceId fails
 * Preconditions.checkNotNull with a NullPointerException here rather than at a later unboxing.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestPrefIntegerFactory implements Factory<Integer> {
  private final InterestPrefModule module;

  private final Provider<BundleArgs> arg0Provider;

  public InterestPrefIntegerFactory(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, arg0Provider);
  }

  public static Integer provideInstance(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    return proxyProvideDeviceId(module, arg0Provider.get());
  }

  public static InterestPrefIntegerFactory create(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    return new InterestPrefIntegerFactory(module, arg0Provider);
  }

  public static Integer proxyProvideDeviceId(InterestPrefModule instance, BundleArgs arg0) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(arg0), "Cannot return null from a non-@Nullable @Provides method");
  }
}
