/*
 * Supplies the DeviceModel for injection. Each get() pulls BundleArgs from its provider, passes it
 * to TrendModule.provideDeviceType and checks that the result is not null before returning it. No
 * value is kept between calls.
 */
package co.cysavan.awair.feature.device.trend;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel> {
  private final TrendModule module;
  private final Provider<BundleArgs> provider;

  public DeviceTypeFactory(
      TrendModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DeviceTypeFactory create(TrendModule module, Provider<BundleArgs> provider) {
    return new DeviceTypeFactory(module, provider);
  }

  public static DeviceModel provideFromProvider(TrendModule module, Provider<BundleArgs> provider) {
    return provideDeviceType(module, provider.get());
  }

  public static DeviceModel provideDeviceType(TrendModule module, BundleArgs bundle) {
    DeviceModel provided = module.provideDeviceType(bundle);
    // TrendModule only casts what the bundle returns, so a null from it stops here with a
    // NullPointerException carrying this message instead of reaching the presenter or fragment.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return (DeviceModel) provided;
  }

  @Override
  public DeviceModel get() {
    return provideFromProvider(module, provider);
  }
}
