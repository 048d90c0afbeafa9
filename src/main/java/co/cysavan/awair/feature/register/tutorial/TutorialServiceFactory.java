/*
 * Supplies the DeviceModel read from BundleArgs through TutorialModule.provideDeviceType. get
 * fetches BundleArgs anew on each call and forwards it, with no caching.
 */
package co.cysavan.awair.feature.register.tutorial;

import co.cysavan.awair.api.DeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import co.cysavan.awair.bundle.BundleArgs;

public final class TutorialServiceFactory implements Factory<DeviceModel> {
  private final TutorialModule module;
  private final Provider<BundleArgs> provider;

  public TutorialServiceFactory(TutorialModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialServiceFactory create(TutorialModule module, Provider<BundleArgs> provider) {
    return new TutorialServiceFactory(module, provider);
  }

  public static DeviceModel provideInstance(TutorialModule module, Provider<BundleArgs> provider) {
    return proxyProvideServiceValue(module, provider.get());
  }

  public static DeviceModel proxyProvideServiceValue(TutorialModule instance, BundleArgs bundleArgs) {
    // A null device type throws NullPointerException carrying this message, so get returns a
    // non-null DeviceModel or fails.
    return Preconditions.checkNotNull(instance.provideDeviceType(bundleArgs), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, provider);
  }
}
