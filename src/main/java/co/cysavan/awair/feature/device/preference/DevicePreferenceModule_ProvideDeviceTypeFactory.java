/*
 * Supplies the device model by reading the serialized type from the launch arguments through
 * DevicePreferenceModule.provideDeviceType. The call chain is get, then provideInstance, which
 * pulls the arguments from the provider, then proxyProvideDeviceType, which calls the module.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicePreferenceModule_ProvideDeviceTypeFactory
    implements Factory<DeviceModel> {
  private final DevicePreferenceModule module;

  private final Provider<BundleArgs> argsProvider;

  public DevicePreferenceModule_ProvideDeviceTypeFactory(DevicePreferenceModule module,
      Provider<BundleArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, argsProvider);
  }

  public static DevicePreferenceModule_ProvideDeviceTypeFactory create(
      DevicePreferenceModule module, Provider<BundleArgs> argsProvider) {
    return new DevicePreferenceModule_ProvideDeviceTypeFactory(module, argsProvider);
  }

  public static DeviceModel provideInstance(DevicePreferenceModule module,
      Provider<BundleArgs> argsProvider) {
    return proxyProvideDeviceType(module, argsProvider.get());
  }

  public static DeviceModel proxyProvideDeviceType(DevicePreferenceModule instance,
      BundleArgs args) {
    // A null model fails here with NullPointerException instead of reaching the activity and
    // presenter, which compare it and pass it on without checks.
    return Preconditions.checkNotNull(instance.provideDeviceType(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
