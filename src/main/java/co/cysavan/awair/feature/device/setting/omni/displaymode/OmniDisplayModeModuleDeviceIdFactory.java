/*
 * Dagger factory that yields the device id for the display-mode screen. get hands the stored
 * module and BundleArgs provider to provideInstance. That fetches the args and forwards them to
 * proxyProvideDeviceId, which calls OmniDisplayModeModule.provideDeviceId. If the module returns
 * null, Preconditions throws a NullPointerException with the given message instead of passing the
 * null on.
 */
package co.cysavan.awair.feature.device.setting.omni.displaymode;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OmniDisplayModeModuleDeviceIdFactory implements Factory<Integer> {
  private final OmniDisplayModeModule module;

  private final Provider<BundleArgs> provider;

  public OmniDisplayModeModuleDeviceIdFactory(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Integer get() {
    // BundleArgs are requested again on every get, so the id is not cached by this factory.
    return provideInstance(module, provider);
  }

  public static Integer provideInstance(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceId(module, provider.get());
  }

  public static OmniDisplayModeModuleDeviceIdFactory create(
      OmniDisplayModeModule module, Provider<BundleArgs> provider) {
    return new OmniDisplayModeModuleDeviceIdFactory(module, provider);
  }

  public static Integer proxyProvideDeviceId(OmniDisplayModeModule instance, BundleArgs args) {
    return Preconditions.checkNotNull(
        instance.provideDeviceId(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
