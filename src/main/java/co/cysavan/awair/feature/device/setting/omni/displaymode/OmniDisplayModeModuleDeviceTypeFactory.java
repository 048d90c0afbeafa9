/*
 * Dagger factory that yields the DeviceModel for the display-mode screen. It follows the same path
 * as the device-id factory: get, then provideInstance, which reads BundleArgs from the provider,
 * then proxyProvideDeviceType, which calls OmniDisplayModeModule.provideDeviceType. A null result
 * from the module makes Preconditions throw a NullPointerException rather than handing null to the
 * activity's deviceType field.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniDisplayModeModuleDeviceTypeFactory implements Factory<DeviceModel> {
  private final OmniDisplayModeModule module;

  private final Provider<BundleArgs> provider;

  public OmniDisplayModeModuleDeviceTypeFactory(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, provider);
  }

  public static DeviceModel provideInstance(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceType(module, provider.get());
  }

  public static OmniDisplayModeModuleDeviceTypeFactory create(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    // Only stores the module and provider; the BundleArgs are not read until get is called.
    return new OmniDisplayModeModuleDeviceTypeFactory(module, provider);
  }

  public static DeviceModel proxyProvideDeviceType(OmniDisplayModeModule instance, BundleArgs args) {
    return Preconditions.checkNotNull(
        instance.provideDeviceType(args),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
