/*
 * Supplies the device id on demand by taking the bundle arguments from its provider and calling
 * the module's provideDeviceId. Nothing is cached, so each get reads the arguments again.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingNameModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final DeviceSettingNameModule module;

  private final Provider<BundleArgs> storeProvider;

  public DeviceSettingNameModule_ProvideDeviceIdFactory(DeviceSettingNameModule module,
      Provider<BundleArgs> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Integer get() {
    // Delegates to the static path, so callers holding a module and a provider can get the value
    // without a factory instance.
    return provideInstance(module, storeProvider);
  }

  public static DeviceSettingNameModule_ProvideDeviceIdFactory create(
      DeviceSettingNameModule module, Provider<BundleArgs> storeProvider) {
    return new DeviceSettingNameModule_ProvideDeviceIdFactory(module, storeProvider);
  }

  public static Integer proxyProvideDeviceId(DeviceSettingNameModule instance,
      BundleArgs store) {
    // A null result is turned into a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideDeviceId(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Integer provideInstance(DeviceSettingNameModule instance,
      Provider<BundleArgs> storeProvider) {
    return proxyProvideDeviceId(instance, storeProvider.get());
  }
}
