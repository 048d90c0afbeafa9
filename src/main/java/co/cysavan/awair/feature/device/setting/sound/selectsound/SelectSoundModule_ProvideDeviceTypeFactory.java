/*
 * Supplies the DeviceModel by reading BundleArgs from the provider on every get() and passing them
 * to SelectSoundModule.provideDeviceType. The result is checked for null, so a module that returns
 * null makes get() throw a NullPointerException with the given message instead of injecting null.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectSoundModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final SelectSoundModule module;

  private final Provider<BundleArgs> provider;

  public SelectSoundModule_ProvideDeviceTypeFactory(SelectSoundModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DeviceModel get() {
    return provideDeviceType(module, provider);
  }

  public static SelectSoundModule_ProvideDeviceTypeFactory create(SelectSoundModule module,
      Provider<BundleArgs> provider) {
    return new SelectSoundModule_ProvideDeviceTypeFactory(module, provider);
  }

  public static DeviceModel provideDeviceType(SelectSoundModule module,
      Provider<BundleArgs> provider) {
    return proxyProvideDeviceType(module, provider.get());
  }

  public static DeviceModel proxyProvideDeviceType(SelectSoundModule module, BundleArgs args) {
    // checkNotNull hands its argument back unchanged when it is not null.
    return Preconditions.checkNotNull(module.provideDeviceType(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
