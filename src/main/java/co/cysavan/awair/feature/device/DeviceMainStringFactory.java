/*
 * Supplies a timestamp String as a Dagger Factory, reading BundleArgs from the provider on each
 * get() and delegating to DeviceMainModule.provideTimestamp.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

public final class DeviceMainStringFactory implements Factory<String> {
  private final DeviceMainModule module;

  private final javax.inject.Provider<BundleArgs> provider;

  public DeviceMainStringFactory(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceMainStringFactory create(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return new DeviceMainStringFactory(module, provider);
  }

  public static String provideInstance(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return proxyProvideTimestamp(module, provider.get());
  }

  @Override public String get() {
    return provideInstance(module, provider);
  }

  /** Proxies {@link DeviceMainModule#provideTimestamp(BundleArgs)}. */
  public static String proxyProvideTimestamp(DeviceMainModule module, BundleArgs activityArgs) {
    // Unlike the device id and presenter factories, no Preconditions check wraps this call, so
    // whatever the module returns is handed straight to the consumer.
    return module.provideTimestamp(activityArgs);
  }
}
