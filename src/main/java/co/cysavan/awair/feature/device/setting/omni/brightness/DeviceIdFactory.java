/*
 * Supplies the device id for injection by having the module read it from the screen's bundle
 * arguments, and refuses a null result. get delegates to provideInstance, which resolves the
 * BundleArgs provider once per call and passes the result to proxyProvideDeviceId.
 */
package co.cysavan.awair.feature.device.setting.omni.brightness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import co.cysavan.awair.bundle.BundleArgs;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer> {
  private final OmniBrightnessModule module;

  private final Provider<BundleArgs> contextProvider;

  public DeviceIdFactory(OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DeviceIdFactory create(
      OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    return new DeviceIdFactory(module, contextProvider);
  }
  public static Integer provideInstance(OmniBrightnessModule module, Provider<BundleArgs> contextProvider) {
    return proxyProvideDeviceId(module, contextProvider.get());
  }

  /**
   * The module returns a boxed int, so the result is not null in practice; if it were, this throws
   * NullPointerException with the message below.
   */
  public static Integer proxyProvideDeviceId(OmniBrightnessModule instance, BundleArgs bundleArgs) {
    Integer result = instance.provideDeviceId(bundleArgs);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override public Integer get() {
    return provideInstance(module, contextProvider);
  }
}
