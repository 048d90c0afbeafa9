/*
 * Dagger factory that supplies the device id. Each get() fetches BundleArgs from the provider and
 * passes it to SleepReportSettingModule.provideDeviceId. The static helpers let other code take
 * the same path with either a provider or BundleArgs directly.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceIdFactory implements Factory<Integer> {
  private final SleepReportSettingModule module;
  private final Provider<BundleArgs> provider;

  public ProvideDeviceIdFactory(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return proxyProvideDeviceId(module, provider);
  }

  public static ProvideDeviceIdFactory create(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    return new ProvideDeviceIdFactory(module, provider);
  }

  /** Proxies {@link SleepReportSettingModule#provideDeviceId(BundleArgs)}. */
  public static Integer proxyProvideDeviceId(SleepReportSettingModule instance, Provider<BundleArgs> args) {
    return provideDeviceId(instance, args.get());
  }
  public static Integer provideDeviceId(SleepReportSettingModule instance, BundleArgs args) {
    // A null from the module method throws NullPointerException with this message rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideDeviceId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
