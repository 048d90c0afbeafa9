/*
 * Dagger factory for the firmware version string. It resolves BundleArgs from its provider on each
 * get and delegates to PreferenceModule.provideFwVersion.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideFwVersionFactory implements Factory<String> {
  private final PreferenceModule module;

  private final Provider<BundleArgs> provider;

  public ProvideFwVersionFactory(PreferenceModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideFwVersionFactory create(PreferenceModule module, Provider<BundleArgs> provider) {
    return new ProvideFwVersionFactory(module, provider);
  }

  public static String provideInstance(PreferenceModule module, Provider<BundleArgs> provider) {
    return proxyProvideFwVersion(module, provider.get());
  }

  public static String proxyProvideFwVersion(PreferenceModule module, BundleArgs bundleArgs) {
    // Unlike the id and model factories, there is no null check here. A missing version therefore
    // reaches PreferenceActivity as null, and openTutorialActivity then leaves out the
    // KEY_FW_VERSION extra.
    return module.provideFwVersion(bundleArgs);
  }

  @Override
  public String get() {
    return provideInstance(module, provider);
  }
}
