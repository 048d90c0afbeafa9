/*
 * Supplies the DeviceModel for the tips screen. get() pulls the current BundleArgs from its
 * provider and lets TipsModule.provideDevice read the device from it. A null result throws a
 * NullPointerException with the message below.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceFactory implements Factory<DeviceModel> {
  private final TipsModule module;

  private final Provider<BundleArgs> sourceProvider;

  public ProvideDeviceFactory(TipsModule module, Provider<BundleArgs> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DeviceModel get() {
    return provideFromProvider(module, sourceProvider);
  }

  public static ProvideDeviceFactory create(
      TipsModule module, Provider<BundleArgs> sourceProvider) {
    return new ProvideDeviceFactory(module, sourceProvider);
  }

  public static DeviceModel provideFromProvider(
      TipsModule module, Provider<BundleArgs> sourceProvider) {
    // Reads the provider again on every call; nothing is cached here.
    return provideDeviceValue(module, sourceProvider.get());
  }

  /**
   * Static form that can be used without a factory instance; a null result stops injection instead
   * of handing out a missing device.
   */
  public static DeviceModel provideDeviceValue(TipsModule instance, BundleArgs bundle) {
    return Preconditions.checkNotNull(
        instance.provideDevice(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
