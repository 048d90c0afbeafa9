/*
 * Factory that supplies the password. Each get() fetches BundleArgs from its provider and returns
 * ConfirmEmailModule.providePassword(args).
 */
package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailModuleProvidePasswordFactory
    implements Factory<String> {
  private final ConfirmEmailModule module;

  private final Provider<BundleArgs> provider;

  public ConfirmEmailModuleProvidePasswordFactory(ConfirmEmailModule module,
      Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public String get() {
    return proxyProvidePassword(module, provider);
  }

  public static ConfirmEmailModuleProvidePasswordFactory create(ConfirmEmailModule module,
      Provider<BundleArgs> provider) {
    return new ConfirmEmailModuleProvidePasswordFactory(module, provider);
  }

  public static String proxyProvidePassword(ConfirmEmailModule instance,
      Provider<BundleArgs> argsProvider) {
    return providePassword(instance, argsProvider.get());
  }

    /**
     * The result passes through with no null check. A missing password is injected as null and
     * later handed to presenter.login by the activity's main button.
     */
    public static String providePassword(ConfirmEmailModule instance, BundleArgs args) {
    return instance.providePassword(args);
  }

}
