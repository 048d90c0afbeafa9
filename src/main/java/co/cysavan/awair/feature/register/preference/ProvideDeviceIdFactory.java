/*
 * Dagger factory for the device id. Each get resolves BundleArgs from its provider and calls
 * PreferenceModule.provideDeviceId, with nothing cached between calls.
 */
package co.cysavan.awair.feature.register.preference;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeviceIdFactory implements Factory<Integer> {
  private final PreferenceModule module;

  private final Provider<BundleArgs> provider;

  public ProvideDeviceIdFactory(PreferenceModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDeviceIdFactory create(PreferenceModule module, Provider<BundleArgs> provider) {
    return new ProvideDeviceIdFactory(module, provider);
  }

  public static Integer provideInstance(PreferenceModule module, Provider<BundleArgs> provider) {
    return proxyProvideDeviceId(module, provider.get());
  }

  public static Integer proxyProvideDeviceId(PreferenceModule module, BundleArgs bundleArgs) {
    // A @Provides method not marked @Nullable may not return null, so a null id fails here with
    // this message instead of reaching PreferenceActivity, which passes it where an int is
    // expected.
    return Preconditions.checkNotNull(module.provideDeviceId(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Integer get() {
    return provideInstance(module, provider);
  }
}
