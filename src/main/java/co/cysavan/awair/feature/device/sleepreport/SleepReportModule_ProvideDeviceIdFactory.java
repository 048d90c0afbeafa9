/*
 * Dagger factory for the device id. Each get pulls a BundleArgs from its provider, calls the
 * module's provideDeviceId, and rejects a null result.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final SleepReportModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportModule_ProvideDeviceIdFactory(
      SleepReportModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, provider);
  }

  public static SleepReportModule_ProvideDeviceIdFactory create(
      SleepReportModule module, Provider<BundleArgs> provider) {
    return new SleepReportModule_ProvideDeviceIdFactory(module, provider);
  }

  public static Integer provideInstance(SleepReportModule module, Provider<BundleArgs> provider) {
    // Nothing is cached, so every request reads the arguments again.
    return proxyProvideDeviceId(module, provider.get());
  }

  /** Proxies {@link SleepReportModule#provideDeviceId(BundleArgs)}. */
  public static Integer proxyProvideDeviceId(SleepReportModule instance, BundleArgs args) {
    // A null id fails here with a NullPointerException carrying this message instead of reaching
    // the activity.
    return Preconditions.checkNotNull(
        instance.provideDeviceId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
