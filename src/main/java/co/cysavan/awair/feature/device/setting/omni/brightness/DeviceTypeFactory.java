/*
 * Supplies the device model for injection by having the module cast the serialized value stored in
 * the screen's bundle arguments. get resolves the BundleArgs provider on each call, and
 * proxyProvideDeviceType then calls the module and checks the result.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import co.cysavan.awair.api.DeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import co.cysavan.awair.bundle.BundleArgs;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
  private final OmniBrightnessModule module;

  private final Provider<BundleArgs> contextProvider;

  public DeviceTypeFactory(OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeviceTypeFactory create(
      OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    return new DeviceTypeFactory(module, contextProvider);
  }
  public static DeviceModel provideInstance(OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    return proxyProvideDeviceType(module, contextProvider.get());
  }

  /**
   * If the bundle holds no device type and the cast yields null, this check throws
   * NullPointerException rather than injecting null into the activity.
   */
  public static DeviceModel proxyProvideDeviceType(OmniBrightnessModule instance, BundleArgs bundleArgs) {
    DeviceModel result = instance.provideDeviceType(bundleArgs);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override public DeviceModel get() {
    return provideInstance(module, contextProvider);
  }
}
