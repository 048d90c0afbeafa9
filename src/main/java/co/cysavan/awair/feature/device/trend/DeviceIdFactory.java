/*
 * Supplies the device id for injection. Each get() fetches BundleArgs from the provider and passes
 * it to TrendModule.provideDeviceId, and a null result is rejected. Nothing is cached, so every
 * call reads the bundle again.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
  private final TrendModule module;
  private final Provider<BundleArgs> provider;

  public DeviceIdFactory(
      TrendModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceIdFactory create(TrendModule module, Provider<BundleArgs> provider) {
    return new DeviceIdFactory(module, provider);
  }

  public static Integer provideFromProvider(TrendModule module, Provider<BundleArgs> provider) {
    return provideDeviceId(module, provider.get());
  }

  public static Integer provideDeviceId(TrendModule module, BundleArgs bundle) {
    Integer provided = module.provideDeviceId(bundle);
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the field being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (Integer) provided;
  }

  @Override
  public Integer get() {
    return provideFromProvider(module, provider);
  }
}
