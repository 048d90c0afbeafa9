/*
 * Dagger factory for the device id. get takes the BundleArgs from its provider and passes it to
 * the module's provideDeviceId, which returns the id.
 */
package co.cysavan.awair.feature.device.setting.clock;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockSettingModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final ClockSettingModule module;

  private final Provider<BundleArgs> valueProvider;

  public ClockSettingModule_ProvideDeviceIdFactory(ClockSettingModule module,
      Provider<BundleArgs> valueProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
  }

  @Override
  public Integer get() {
    // Nothing is cached here: each get asks the provider for BundleArgs and calls the module
    // again.
    return provideDeviceId(module, valueProvider);
  }

  public static ClockSettingModule_ProvideDeviceIdFactory create(ClockSettingModule module,
      Provider<BundleArgs> valueProvider) {
    return new ClockSettingModule_ProvideDeviceIdFactory(module, valueProvider);
  }

  public static Integer provideDeviceId(ClockSettingModule instance,
      Provider<BundleArgs> valueProvider) {
    return proxyProvideDeviceId(instance, valueProvider.get());
  }

  /**
   * The module returns a primitive int, which is boxed to Integer on return from provideDeviceId;
   * an int cannot be null, so this factory has no null check.
   */
  public static int proxyProvideDeviceId(ClockSettingModule instance, BundleArgs value) {
    return instance.provideDeviceId(value);
  }
}
