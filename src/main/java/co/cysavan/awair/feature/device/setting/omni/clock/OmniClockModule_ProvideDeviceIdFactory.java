/*
 * Factory that yields the device id by reading BundleArgs from its provider on each get and
 * delegating to OmniClockModule.provideDeviceId. The result passes through a non-null check before
 * it is returned.
 */
package co.cysavan.awair.feature.device.setting.omni.clock;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniClockModule_ProvideDeviceIdFactory implements Factory<Integer> {
  private final OmniClockModule module;

  private final Provider<BundleArgs> bProvider;

  public OmniClockModule_ProvideDeviceIdFactory(OmniClockModule module, Provider<BundleArgs> bProvider) {
    this.module = module;
    this.bProvider = bProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, bProvider);
  }

  public static Integer provideInstance(OmniClockModule module, Provider<BundleArgs> bProvider) {
    // The bundle provider is asked on every call; nothing is cached between gets.
    return proxyProvideDeviceId(module, bProvider.get());
  }

  public static OmniClockModule_ProvideDeviceIdFactory create(OmniClockModule module, Provider<BundleArgs> bProvider) {
    return new OmniClockModule_ProvideDeviceIdFactory(module, bProvider);
  }

  /**
   * Proxies {@link OmniClockModule#provideDeviceId(BundleArgs)}.
   */
  public static Integer proxyProvideDeviceId(OmniClockModule instance, BundleArgs b) {
    // Throws NullPointerException with the quoted message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDeviceId(b),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
