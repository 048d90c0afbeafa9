/*
 * Dagger factory for the String source binding, read from BundleArgs through
 * SleepReportSettingModule.provideSource. Each get() asks the BundleArgs provider anew, and
 * checkNotNull rejects a null result with NullPointerException, so a null source fails injection
 * instead of leaving the activity's source field null.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSourceFactory implements Factory<String> {

  private final SleepReportSettingModule module;
  private final Provider<BundleArgs> provider;

  public ProvideSourceFactory(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public String get() {
    return proxyProvideSource(module, provider);
  }

  public static ProvideSourceFactory create(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    return new ProvideSourceFactory(module, provider);
  }

  /** Proxies {@link SleepReportSettingModule#provideSource(BundleArgs)}. */
  public static String proxyProvideSource(SleepReportSettingModule instance, Provider<BundleArgs> args) {
    // Takes the provider rather than the value so the bundle is resolved only when the source is
    // requested.
    return provideSource(instance, args.get());
  }
  public static String provideSource(SleepReportSettingModule instance, BundleArgs args) {
    return Preconditions.checkNotNull(
        instance.provideSource(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
