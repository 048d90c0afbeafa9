/*
 * Supplies the device id for the tips screen. get() reads BundleArgs from its provider and asks
 * TipsModule.provideDeviceId for the boxed id. If that id is null it throws a NullPointerException
 * with the message below.
 */
package co.cysavan.awair.feature.device.tips;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceIdFactory implements Factory<Integer> {
  private final TipsModule module;

  private final Provider<BundleArgs> sourceProvider;

  public ProvideDeviceIdFactory(TipsModule module, Provider<BundleArgs> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Integer get() {
    return provideFromProvider(module, sourceProvider);
  }

  public static ProvideDeviceIdFactory create(
      TipsModule module, Provider<BundleArgs> sourceProvider) {
    return new ProvideDeviceIdFactory(module, sourceProvider);
  }

  public static Integer provideFromProvider(
      TipsModule module, Provider<BundleArgs> sourceProvider) {
    // The provider is queried afresh on every get(); no value is kept between calls.
    return provideDeviceIdValue(module, sourceProvider.get());
  }

  /**
   * Static form that takes an already resolved bundle, so it can be called without building the
   * factory.
   */
  public static Integer provideDeviceIdValue(TipsModule instance, BundleArgs bundle) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
