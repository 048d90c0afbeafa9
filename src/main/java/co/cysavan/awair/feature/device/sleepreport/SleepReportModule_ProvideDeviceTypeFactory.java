/*
 * Dagger factory for the device type. Each get pulls a BundleArgs from its provider, passes it to
 * the module's provideDeviceType, and checks the result for null.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final SleepReportModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportModule_ProvideDeviceTypeFactory(
      SleepReportModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, provider);
  }

  public static SleepReportModule_ProvideDeviceTypeFactory create(
      SleepReportModule module, Provider<BundleArgs> provider) {
    return new SleepReportModule_ProvideDeviceTypeFactory(module, provider);
  }

  public static DeviceModel provideInstance(SleepReportModule module, Provider<BundleArgs> provider) {
    // The provider is asked for a new BundleArgs on each call, and the result is not stored.
    return proxyProvideDeviceType(module, provider.get());
  }

  /** Proxies {@link SleepReportModule#provideDeviceType(BundleArgs)}. */
  public static DeviceModel proxyProvideDeviceType(SleepReportModule instance, BundleArgs args) {
    // If the arguments hold no device type, the null stops here with a NullPointerException
    // instead of reaching the presenter or the activity.
    return Preconditions.checkNotNull(
        instance.provideDeviceType(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
