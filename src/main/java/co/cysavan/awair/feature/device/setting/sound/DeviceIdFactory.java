/*
 * Dagger factory that supplies the screen's device id. Each get() takes the current BundleArgs
 * from its provider, passes them to SoundSettingModule.provideDeviceId, and refuses a null result.
 */
package co.cysavan.awair.feature.device.setting.sound;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
  private final SoundSettingModule module;
  private final Provider<BundleArgs> argsProvider;

  public DeviceIdFactory(SoundSettingModule module, Provider<BundleArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, argsProvider);
  }

  public static DeviceIdFactory create(SoundSettingModule module,
      Provider<BundleArgs> argsProvider) {
    return new DeviceIdFactory(module, argsProvider);
  }

  public static Integer provideInstance(SoundSettingModule module,
      Provider<BundleArgs> argsProvider) {
    return proxyProvideDeviceId(module, argsProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * hands back null, so the injected Integer field is never null.
   */
  public static Integer proxyProvideDeviceId(SoundSettingModule instance, BundleArgs args) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(args), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
