/*
 * Dagger factory that supplies the DeviceModel for the screen. Each get() takes BundleArgs from
 * its provider, passes them to SoundSettingModule.provideDeviceType, and rejects a null result.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
  private final SoundSettingModule module;
  private final Provider<BundleArgs> argsProvider;

  public DeviceTypeFactory(SoundSettingModule module, Provider<BundleArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, argsProvider);
  }

  public static DeviceTypeFactory create(SoundSettingModule module,
      Provider<BundleArgs> argsProvider) {
    return new DeviceTypeFactory(module, argsProvider);
  }

  public static DeviceModel provideInstance(SoundSettingModule module,
      Provider<BundleArgs> argsProvider) {
    return proxyProvideDeviceType(module, argsProvider.get());
  }

  /**
   * If the module's cast of the serializable bundle value yields null, checkNotNull throws with
   * this message, so the activity's deviceType field is never injected as null.
   */
  public static DeviceModel proxyProvideDeviceType(SoundSettingModule instance, BundleArgs args) {
    return Preconditions.checkNotNull(
        instance.provideDeviceType(args), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
