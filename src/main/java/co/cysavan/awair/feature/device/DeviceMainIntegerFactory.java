/*
 * Supplies the device id as a Dagger Factory<Integer>, reading BundleArgs from the provider on
 * each get() and delegating to DeviceMainModule.provideDeviceId.
 */
package co.cysavan.awair.feature.device;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceMainIntegerFactory implements Factory<Integer> {
  private final DeviceMainModule module;

  private final javax.inject.Provider<BundleArgs> provider;

  public DeviceMainIntegerFactory(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceMainIntegerFactory create(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return new DeviceMainIntegerFactory(module, provider);
  }

  public static Integer provideInstance(DeviceMainModule module, javax.inject.Provider<BundleArgs> provider) {
    return proxyProvideDeviceId(module, provider.get());
  }

  @Override public Integer get() {
    return provideInstance(module, provider);
  }

  /** Proxies {@link DeviceMainModule#provideDeviceId(BundleArgs)}. */
  public static Integer proxyProvideDeviceId(DeviceMainModule module, BundleArgs activityArgs) {
    // A null id from the module fails here with a NullPointerException carrying this message, so
    // DeviceMainPresenter2 can call deviceId.equals without its own null check.
    return Preconditions.checkNotNull(
        module.provideDeviceId(activityArgs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
