/*
 * Supplies the history screen's device id as a Dagger Factory. get takes the current BundleArgs
 * from its provider, passes them to the module's provideDeviceId, and rejects a null result.
 * create and the static methods let callers build the factory or do the same work without an
 * instance.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportDeviceIdFactory implements Factory<Integer> {
  private final SleepReportHistoryModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportDeviceIdFactory(SleepReportHistoryModule module,
                                         Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // Asks the provider and the module again on every call; nothing is cached here.
    return provideDeviceId(module, provider);
  }

  public static SleepReportDeviceIdFactory create(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    return new SleepReportDeviceIdFactory(module, provider);
  }

  public static Integer provideDeviceId(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceId(module, provider.get());
  }

  public static Integer proxyProvideDeviceId(SleepReportHistoryModule instance, BundleArgs bundleArgs) {
    // A null from the module throws NullPointerException with this message, so a null never
    // reaches the injected Integer field.
    return Preconditions.checkNotNull(instance.provideDeviceId(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
