/*
 * Factory that supplies the fromSignUp flag. Each get() fetches BundleArgs from its provider and
 * returns ConfirmEmailModule.provideFromSignUp(args) unchanged.
 */
package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailModuleProvideFromSignUpFactory
    implements Factory<Boolean> {
  private final ConfirmEmailModule module;

  private final Provider<BundleArgs> provider;

  public ConfirmEmailModuleProvideFromSignUpFactory(ConfirmEmailModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Boolean get() {
    return proxyProvideFromSignUp(module, provider);
  }

  public static ConfirmEmailModuleProvideFromSignUpFactory create(ConfirmEmailModule module,
      Provider<BundleArgs> provider) {
    return new ConfirmEmailModuleProvideFromSignUpFactory(module, provider);
  }

  public static Boolean proxyProvideFromSignUp(ConfirmEmailModule instance,
      Provider<BundleArgs> argsProvider) {
    return provideFromSignUp(instance, argsProvider.get());
  }

  /**
   * There is no null check here, unlike in the email factory. A null from the module reaches
   * ConfirmEmailActivity.fromSignUp, where it selects its own texts and the return-to-splash
   * button.
   */
  public static Boolean provideFromSignUp(ConfirmEmailModule instance, BundleArgs args) {
    return instance.provideFromSignUp(args);

  }
}
