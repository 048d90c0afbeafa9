/*
 * Dagger factory for the DeviceModel binding. get fetches BundleArgs from its provider on every
 * call and routes it through the static proxy to provideDeviceType. create and the static methods
 * let callers build the factory or obtain a value without holding an instance.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerModule_ProvideDeviceTypeFactory implements Factory<DeviceModel> {
  private final TriggerModule module;

  private final Provider<BundleArgs> storageProvider;

  public TriggerModule_ProvideDeviceTypeFactory(
      TriggerModule module, Provider<BundleArgs> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, storageProvider);
  }

  public static DeviceModel provideInstance(TriggerModule module, Provider<BundleArgs> storageProvider) {
    return proxyProvideDeviceType(module, storageProvider.get());
  }

  public static TriggerModule_ProvideDeviceTypeFactory create(
      TriggerModule module, Provider<BundleArgs> storageProvider) {
    return new TriggerModule_ProvideDeviceTypeFactory(module, storageProvider);
  }

  public static DeviceModel proxyProvideDeviceType(TriggerModule instance, BundleArgs storage) {
    return Preconditions.checkNotNull(
        instance.provideDeviceType(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
