/*
 * Supplies the pager start position as a Dagger Factory<Integer>: get() pulls BundleArgs from the
 * provider and passes them to DeviceMainModule.providePagerPosition.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

public final class DeviceMainIntFactory implements Factory<Integer> {
  private final DeviceMainModule module;

  private final javax.inject.Provider<BundleArgs> provider;

  public DeviceMainIntFactory(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceMainIntFactory create(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return new DeviceMainIntFactory(module, provider);
  }

  public static Integer provideInstance(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return proxyProvidePagerPosition(module, provider.get());
  }

  @Override public Integer get() {
    return provideInstance(module, provider);
  }

  /** Proxies {@link DeviceMainModule#providePagerPosition(BundleArgs)}. */
  public static int proxyProvidePagerPosition(DeviceMainModule module, BundleArgs activityArgs) {
    // The proxy returns a primitive int, which provideInstance boxes back to Integer. Unlike the
    // Integer-typed device id factory, no Preconditions check appears on this path.
    return module.providePagerPosition(activityArgs);
  }
}
