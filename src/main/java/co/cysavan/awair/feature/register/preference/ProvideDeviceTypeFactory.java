/*
 * Dagger factory for the device model. Each get resolves BundleArgs again and asks
 * PreferenceModule.provideDeviceType to read and cast the bundle value.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final PreferenceModule module;

  private final Provider<BundleArgs> provider;

  public ProvideDeviceTypeFactory(PreferenceModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDeviceTypeFactory create(PreferenceModule module, Provider<BundleArgs> provider) {
    return new ProvideDeviceTypeFactory(module, provider);
  }

  public static DeviceModel provideInstance(PreferenceModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceType(module, provider.get());
  }

  public static DeviceModel proxyProvideDeviceType(PreferenceModule module, BundleArgs bundleArgs) {
    // A missing model fails injection here with NullPointerException, since the @Provides method
    // is not @Nullable. As a result, PreferenceActivity's model comparisons and commands never
    // receive a null model from this path.
    return Preconditions.checkNotNull(module.provideDeviceType(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, provider);
  }
}
