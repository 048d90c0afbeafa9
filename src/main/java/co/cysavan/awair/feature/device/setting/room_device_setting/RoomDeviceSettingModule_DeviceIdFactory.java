/*
 * Dagger factory for the device id: each get asks the BundleArgs provider for arguments, passes
 * them to the module's provideDeviceId, and rejects a null result. Nothing is cached, so every
 * call reads the bundle again.
 */
package co.cysavan.awair.feature.device.setting.room_device_setting;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDeviceSettingModule_DeviceIdFactory implements Factory<Integer> {
  private final RoomDeviceSettingModule module;

  /**
   * Supplies the BundleArgs the id is read from.
   */
  private final Provider<BundleArgs> appPreferencesProvider;

  public RoomDeviceSettingModule_DeviceIdFactory(
      RoomDeviceSettingModule module, Provider<BundleArgs> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Integer get() {
    return proxyProvideDeviceId(module, appPreferencesProvider);
  }

  public static RoomDeviceSettingModule_DeviceIdFactory create(
      RoomDeviceSettingModule module, Provider<BundleArgs> appPreferencesProvider) {
    return new RoomDeviceSettingModule_DeviceIdFactory(module, appPreferencesProvider);
  }

  public static Integer proxyProvideDeviceId(RoomDeviceSettingModule instance,
      Provider<BundleArgs> bundleArgsProvider) {
    return provideDeviceId(instance, bundleArgsProvider.get());
  }

  public static Integer provideDeviceId(RoomDeviceSettingModule instance, BundleArgs args) {
    // A null from the module becomes a NullPointerException carrying this message, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideDeviceId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
