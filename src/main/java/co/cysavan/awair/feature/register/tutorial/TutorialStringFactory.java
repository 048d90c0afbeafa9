/*
 * Supplies the firmware version string from BundleArgs through
 * TutorialModule.provideFirmwareVersion. Each get call fetches BundleArgs from its provider again.
 */
package co.cysavan.awair.feature.register.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import co.cysavan.awair.bundle.BundleArgs;

public final class TutorialStringFactory implements Factory<String> {
  private final TutorialModule module;
  private final Provider<BundleArgs> provider;

  public TutorialStringFactory(TutorialModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialStringFactory create(TutorialModule module, Provider<BundleArgs> provider) {
    return new TutorialStringFactory(module, provider);
  }

  public static String provideInstance(TutorialModule module, Provider<BundleArgs> provider) {
    return proxyProvideStringValue(module, provider.get());
  }

  public static String proxyProvideStringValue(TutorialModule instance, BundleArgs bundleArgs) {
    // The module's value is returned unchecked, so a null firmware version is passed on to whoever
    // calls get.
    return instance.provideFirmwareVersion(bundleArgs);
  }

  @Override
  public String get() {
    return provideInstance(module, provider);
  }
}
