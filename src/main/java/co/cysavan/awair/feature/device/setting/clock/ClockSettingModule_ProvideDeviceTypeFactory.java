/*
 * Dagger factory for the device model. get takes the BundleArgs from its provider, passes it to
 * the module's provideDeviceType and rejects a null result.
 */
package co.cysavan.awair.feature.device.setting.clock;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClockSettingModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final ClockSettingModule module;

  private final Provider<BundleArgs> valueProvider;

  public ClockSettingModule_ProvideDeviceTypeFactory(ClockSettingModule module,
      Provider<BundleArgs> valueProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
  }

  @Override
  public DeviceModel get() {
    // Each call re-reads the provider and calls the module; this class keeps no result between
    // calls.
    return provideDeviceType(module, valueProvider);
  }

  public static ClockSettingModule_ProvideDeviceTypeFactory create(ClockSettingModule module,
      Provider<BundleArgs> valueProvider) {
    return new ClockSettingModule_ProvideDeviceTypeFactory(module, valueProvider);
  }

  public static DeviceModel provideDeviceType(ClockSettingModule instance,
      Provider<BundleArgs> valueProvider) {
    return proxyProvideDeviceType(instance, valueProvider.get());
  }

  public static DeviceModel proxyProvideDeviceType(ClockSettingModule instance, BundleArgs value) {
    // A null device type from the module becomes an exception with this message, so the failure
    // shows during injection instead of later when the activity uses deviceType.
    return Preconditions.checkNotNull(instance.provideDeviceType(value), "Cannot return null from a non-@Nullable @Provides method");
  }
}
