/*
 * Supplies the device model on demand. get fetches the bundle arguments from the provider, passes
 * them to the module's provideDeviceType and checks that the result is not null. Each call repeats
 * the lookup, so no value is kept between calls.
 */
package co.cysavan.awair.feature.device.setting.name;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingNameModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final DeviceSettingNameModule module;

  private final Provider<BundleArgs> storeProvider;

  public DeviceSettingNameModule_ProvideDeviceTypeFactory(DeviceSettingNameModule module,
      Provider<BundleArgs> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, storeProvider);
  }

  public static DeviceSettingNameModule_ProvideDeviceTypeFactory create(
      DeviceSettingNameModule module, Provider<BundleArgs> storeProvider) {
    // create only wraps the constructor.
    return new DeviceSettingNameModule_ProvideDeviceTypeFactory(module, storeProvider);
  }

  public static DeviceModel proxyProvideDeviceType(DeviceSettingNameModule instance,
      BundleArgs store) {
    // A null type, such as the cast of a null stored value, stops here as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideDeviceType(store), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeviceModel provideInstance(DeviceSettingNameModule instance,
      Provider<BundleArgs> storeProvider) {
    return proxyProvideDeviceType(instance, storeProvider.get());
  }
}
