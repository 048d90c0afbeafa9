/*
 * Supplies a Boolean read from BundleArgs through TutorialModule.provideFromDeviceSettings. Each
 * get call asks the BundleArgs provider afresh and hands the result to the module. Nothing is
 * cached between calls.
 */
package co.cysavan.awair.feature.register.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import co.cysavan.awair.bundle.BundleArgs;

public final class TutorialBooleanFactory implements Factory<Boolean> {
  private final TutorialModule module;
  private final Provider<BundleArgs> provider;

  public TutorialBooleanFactory(TutorialModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TutorialBooleanFactory create(TutorialModule module, Provider<BundleArgs> provider) {
    return new TutorialBooleanFactory(module, provider);
  }

  public static Boolean provideInstance(TutorialModule module, Provider<BundleArgs> provider) {
    return proxyProvideBooleanValue(module, provider.get());
  }

  public static Boolean proxyProvideBooleanValue(TutorialModule instance, BundleArgs bundleArgs) {
    // There is no null check here, unlike the Integer and DeviceModel factories. A null from
    // provideFromDeviceSettings reaches the caller and only fails if someone unboxes it.
    return instance.provideFromDeviceSettings(bundleArgs);
  }

  @Override
  public Boolean get() {
    return provideInstance(module, provider);
  }
}
