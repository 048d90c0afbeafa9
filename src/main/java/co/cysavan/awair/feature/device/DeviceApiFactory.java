/*
 * Supplies the DeviceModel for the device screen as a Dagger Factory: get() reads the current
 * BundleArgs from the injected provider and hands them to DeviceMainModule.provideDeviceType.
 * Nothing is cached, so every get() call resolves the args again.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

public final class DeviceApiFactory implements Factory<DeviceModel> {
  private final DeviceMainModule module;

  private final javax.inject.Provider<BundleArgs> provider;

  public DeviceApiFactory(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceApiFactory create(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return new DeviceApiFactory(module, provider);
  }

  public static DeviceModel provideInstance(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    // The args are resolved here rather than in the constructor, so the provider is consulted only
    // when a DeviceModel is actually requested.
    return proxyProvideDeviceType(module, provider.get());
  }

  @Override public DeviceModel get() {
    return provideInstance(module, provider);
  }

  /** Proxies {@link DeviceMainModule#provideDeviceType(BundleArgs)}. */
  public static DeviceModel proxyProvideDeviceType(DeviceMainModule module, BundleArgs activityArgs) {
    // The @Nullable provider's null passes through, so the activity can finish at once.
    return module.provideDeviceType(activityArgs);
  }
}
