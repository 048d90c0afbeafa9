/*
 * Dagger-style factory that yields the update flag by asking
 * FirmwareUpdateModule.provideIsUpdating to read the bundle arguments. Each get resolves the
 * BundleArgs provider and then delegates through the static helpers.
 */
package co.cysavan.awair.feature.device.firmware;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateFlagFactory2 implements Factory<Boolean> {
  private final FirmwareUpdateModule module;

  private final Provider<BundleArgs> readerProvider;

  public FirmwareUpdateFlagFactory2(FirmwareUpdateModule module, Provider<BundleArgs> readerProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
  }

  @Override
  public Boolean get() {
    return proxyProvideFlag(module, readerProvider);
  }

  public static FirmwareUpdateFlagFactory2 create(
      FirmwareUpdateModule module, Provider<BundleArgs> readerProvider) {
    return new FirmwareUpdateFlagFactory2(module, readerProvider);
  }

  public static Boolean proxyProvideFlag(FirmwareUpdateModule instance,
      Provider<BundleArgs> readerProvider) {
    return provideFlag(instance, readerProvider.get());
  }

  /**
   * The module's result is returned as is, with no non-null check, so a null Boolean passes
   * straight through to the injection site.
   */
  public static Boolean provideFlag(FirmwareUpdateModule instance, BundleArgs reader) {
    return instance.provideIsUpdating(reader);
  }
}
