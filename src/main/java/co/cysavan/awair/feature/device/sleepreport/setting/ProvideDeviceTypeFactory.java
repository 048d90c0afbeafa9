/*
 * Dagger factory for the DeviceModel binding: each get() obtains BundleArgs from the provider and
 * hands it to SleepReportSettingModule.provideDeviceType. create builds an instance, and the
 * static proxy and provide methods offer the same call for a provider or for plain BundleArgs.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceTypeFactory implements Factory<DeviceModel> {

  private final SleepReportSettingModule module;
  private final Provider<BundleArgs> provider;

  public ProvideDeviceTypeFactory(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeviceModel get() {
    return proxyProvideDeviceType(module, provider);
  }

  public static ProvideDeviceTypeFactory create(SleepReportSettingModule module, Provider<BundleArgs> provider) {
    return new ProvideDeviceTypeFactory(module, provider);
  }

  /** Proxies {@link SleepReportSettingModule#provideDeviceType(BundleArgs)}. */
  public static DeviceModel proxyProvideDeviceType(SleepReportSettingModule instance, Provider<BundleArgs> argsProvider) {
    return provideDeviceType(instance, argsProvider.get());
  }
  public static DeviceModel provideDeviceType(SleepReportSettingModule instance, BundleArgs args) {
    // If the module returns null, which the cast in provideDeviceType would pass through, this
    // throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        instance.provideDeviceType(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
