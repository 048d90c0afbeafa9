/*
 * Supplies the history screen's DeviceModel as a Dagger Factory. get takes BundleArgs from its
 * provider and hands them to the module's provideDeviceType, which casts the stored serializable.
 * A null result is rejected. The static create and provide methods mirror get without needing an
 * instance.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportDeviceTypeFactory implements Factory<DeviceModel> {
  private final SleepReportHistoryModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportDeviceTypeFactory(SleepReportHistoryModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeviceModel get() {
    return provideDeviceType(module, provider);
  }

  public static SleepReportDeviceTypeFactory create(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    return new SleepReportDeviceTypeFactory(module, provider);
  }

  public static DeviceModel provideDeviceType(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    // Resolves BundleArgs on every call, so each get reads whatever bundle the provider currently
    // returns.
    return proxyProvideDeviceType(module, provider.get());
  }

  public static DeviceModel proxyProvideDeviceType(SleepReportHistoryModule instance, BundleArgs bundleArgs) {
    // A null from the module throws NullPointerException here. A value of another type would
    // instead fail earlier, in the module's cast.
    return Preconditions.checkNotNull(instance.provideDeviceType(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
