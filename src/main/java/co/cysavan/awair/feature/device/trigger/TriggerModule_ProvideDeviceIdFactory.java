/*
 * Dagger factory for TriggerModule's device id binding. get resolves BundleArgs from its provider
 * on each call and passes it through the static proxy to provideDeviceId.
 */
package co.cysavan.awair.feature.device.trigger;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggerModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final TriggerModule module;

  private final Provider<BundleArgs> storageProvider;

  public TriggerModule_ProvideDeviceIdFactory(
      TriggerModule module, Provider<BundleArgs> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, storageProvider);
  }

  public static Integer provideInstance(TriggerModule module, Provider<BundleArgs> storageProvider) {
    return proxyProvideDeviceId(module, storageProvider.get());
  }

  public static TriggerModule_ProvideDeviceIdFactory create(
      TriggerModule module, Provider<BundleArgs> storageProvider) {
    return new TriggerModule_ProvideDeviceIdFactory(module, storageProvider);
  }

  /**
   * checkNotNull throws with the given message when provideDeviceId yields null, so a missing id
   * fails at injection time rather than when the fragment first uses it.
   */
  public static Integer proxyProvideDeviceId(TriggerModule instance, BundleArgs storage) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
