package co.cysavan.awair.feature.device;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DeviceModel from the module. Each get() pulls fresh BundleArgs, so every call asks
 * the module again.
 */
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
    return proxyProvideDeviceType(module, provider.get());
  }

  @Override public DeviceModel get() {
    return provideInstance(module, provider);
  }

  /** Proxies {@link DeviceMainModule#provideDeviceType(BundleArgs)}. */
  public static DeviceModel proxyProvideDeviceType(DeviceMainModule module, BundleArgs activityArgs) {
    // A null DeviceModel from provideDeviceType is rejected here with this message. It is never
    // handed on to the presenter or the pager.
    return Preconditions.checkNotNull(
        module.provideDeviceType(activityArgs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
