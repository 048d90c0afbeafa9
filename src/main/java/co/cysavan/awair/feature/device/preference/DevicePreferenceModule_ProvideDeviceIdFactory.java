/*
 * Supplies the device id by calling DevicePreferenceModule.provideDeviceId with the arguments from
 * its provider. get() goes through provideInstance, which fetches the arguments, and then
 * proxyProvideDeviceId, which calls the module and rejects a null result.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicePreferenceModule_ProvideDeviceIdFactory
    implements Factory<Integer> {
  private final DevicePreferenceModule module;

  private final Provider<BundleArgs> argsProvider;

  public DevicePreferenceModule_ProvideDeviceIdFactory(DevicePreferenceModule module,
      Provider<BundleArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Integer get() {
    // Each call reads the arguments again; nothing is cached here.
    return provideInstance(module, argsProvider);
  }

  public static DevicePreferenceModule_ProvideDeviceIdFactory create(DevicePreferenceModule module,
      Provider<BundleArgs> argsProvider) {
    return new DevicePreferenceModule_ProvideDeviceIdFactory(module, argsProvider);
  }

  public static Integer provideInstance(DevicePreferenceModule module,
      Provider<BundleArgs> argsProvider) {
    return proxyProvideDeviceId(module, argsProvider.get());
  }

  public static Integer proxyProvideDeviceId(DevicePreferenceModule instance, BundleArgs args) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideDeviceId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
