/*
 * Supplies the device ID by taking the BundleArgs from its provider on every get() and passing
 * them to SelectSoundModule.provideDeviceId. The module returns a primitive int, which is boxed to
 * Integer, so no null check is needed.
 */
package co.cysavan.awair.feature.device.setting.sound.selectsound;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSoundModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final SelectSoundModule module;

  private final Provider<BundleArgs> provider;

  public SelectSoundModule_ProvideDeviceIdFactory(SelectSoundModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideDeviceId(module, provider);
  }

  public static SelectSoundModule_ProvideDeviceIdFactory create(SelectSoundModule module,
      Provider<BundleArgs> provider) {
    return new SelectSoundModule_ProvideDeviceIdFactory(module, provider);
  }

  /**
   * BundleArgs are resolved at call time, not when the factory is created.
   */
  public static Integer provideDeviceId(SelectSoundModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceId(module, provider.get());
  }

  public static int proxyProvideDeviceId(SelectSoundModule module, BundleArgs args) {
    return module.provideDeviceId(args);
  }
}
