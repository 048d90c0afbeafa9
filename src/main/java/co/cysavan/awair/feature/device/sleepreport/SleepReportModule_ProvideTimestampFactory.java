/*
 * Dagger factory for the report timestamp. Each get pulls a BundleArgs from its provider, calls
 * the module's provideTimestamp, and rejects a null result.
 */
package co.cysavan.awair.feature.device.sleepreport;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SleepReportModule_ProvideTimestampFactory implements Factory<String> {
  private final SleepReportModule module;

  private final Provider<BundleArgs> provider;

  public SleepReportModule_ProvideTimestampFactory(
      SleepReportModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideInstance(module, provider);
  }

  public static SleepReportModule_ProvideTimestampFactory create(
      SleepReportModule module, Provider<BundleArgs> provider) {
    return new SleepReportModule_ProvideTimestampFactory(module, provider);
  }

  public static String provideInstance(SleepReportModule module, Provider<BundleArgs> provider) {
    // The arguments are fetched anew on every call, and no value is cached.
    return proxyProvideTimestamp(module, provider.get());
  }

  /** Proxies {@link SleepReportModule#provideTimestamp(BundleArgs)}. */
  public static String proxyProvideTimestamp(SleepReportModule instance, BundleArgs args) {
    // A launch without a timestamp argument that yields null fails here with a
    // NullPointerException instead of reaching the pager adapter.
    return Preconditions.checkNotNull(
        instance.provideTimestamp(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
