/*
 * Supplies the timestamp string for dependency injection. Each get() reads the current BundleArgs
 * from its provider and asks SleepReportHistoryModule.provideTimestamp for the value. A null from
 * the module is rejected with a NullPointerException carrying the fixed message, so consumers
 * never receive null.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportHistoryStringFactory implements Factory<String> {
  private final SleepReportHistoryModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportHistoryStringFactory(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideSleepReportHistoryFromProvider(module, provider);
  }

  public static SleepReportHistoryStringFactory create(SleepReportHistoryModule module, Provider<BundleArgs> provider) {
    return new SleepReportHistoryStringFactory(module, provider);
  }

  /**
   * Static path used by get(); it fetches a fresh BundleArgs on every call rather than caching
   * one.
   */
  public static String provideSleepReportHistoryFromProvider(SleepReportHistoryModule instance, Provider<BundleArgs> provider) {
    return provideTimestamp(instance, provider.get());
  }

  public static String provideTimestamp(SleepReportHistoryModule instance,
      BundleArgs args) {
    return Preconditions.checkNotNull(instance.provideTimestamp(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
