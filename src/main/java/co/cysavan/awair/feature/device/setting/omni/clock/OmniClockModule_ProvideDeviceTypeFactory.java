/*
 * Factory that yields the device model by fetching BundleArgs on each get and delegating to
 * OmniClockModule.provideDeviceType. The shared static helpers let callers build the value without
 * creating a factory instance.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniClockModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final OmniClockModule module;

  private final Provider<BundleArgs> bProvider;

  public OmniClockModule_ProvideDeviceTypeFactory(OmniClockModule module, Provider<BundleArgs> bProvider) {
    this.module = module;
    this.bProvider = bProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, bProvider);
  }

  public static DeviceModel provideInstance(OmniClockModule module, Provider<BundleArgs> bProvider) {
    return proxyProvideDeviceType(module, bProvider.get());
  }

  public static OmniClockModule_ProvideDeviceTypeFactory create(OmniClockModule module, Provider<BundleArgs> bProvider) {
    return new OmniClockModule_ProvideDeviceTypeFactory(module, bProvider);
  }

  /**
   * Proxies {@link OmniClockModule#provideDeviceType(BundleArgs)}.
   */
  public static DeviceModel proxyProvideDeviceType(OmniClockModule instance, BundleArgs b) {
    // If the bundle lacks the serializable value or holds null, the cast gives null and injection
    // fails here with this message rather than later in a click handler.
    return Preconditions.checkNotNull(
        instance.provideDeviceType(b),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
