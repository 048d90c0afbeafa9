/*
 * Dagger factory that supplies the device id Integer for the settings screen by passing BundleArgs
 * to DeviceSettingModule.provideDeviceId. get() draws a fresh BundleArgs from its provider on
 * every call, then goes through proxyProvideInteger and checkedProvideInteger, so each lookup
 * reaches the module.
 */
package co.cysavan.awair.feature.device.setting;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingIntegerFactory implements Factory<Integer> {
  private final DeviceSettingModule module;

  private final Provider<BundleArgs> bundleArgsProvider;

  public DeviceSettingIntegerFactory(DeviceSettingModule module,
      Provider<BundleArgs> bundleArgsProvider) {
    this.module = module;
    this.bundleArgsProvider = bundleArgsProvider;
  }

  @Override
  public Integer get() {
    return proxyProvideInteger(module, bundleArgsProvider);
  }

  public static DeviceSettingIntegerFactory create(DeviceSettingModule module,
      Provider<BundleArgs> bundleArgsProvider) {
    return new DeviceSettingIntegerFactory(module, bundleArgsProvider);
  }

  /** Proxies {@link DeviceSettingModule#provideDeviceId(BundleArgs)}. */
  public static Integer proxyProvideInteger(DeviceSettingModule instance,
      Provider<BundleArgs> bundleArgsProvider) {
    return checkedProvideInteger(instance, bundleArgsProvider.get());
  }

  /**
   * A null from provideDeviceId is not passed on: checkNotNull throws a NullPointerException with
   * the message below, so a bundle without a usable id fails at injection time.
   */
  public static Integer checkedProvideInteger(DeviceSettingModule instance, BundleArgs bundleArgs) {
    return Preconditions.checkNotNull(instance.provideDeviceId(bundleArgs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
