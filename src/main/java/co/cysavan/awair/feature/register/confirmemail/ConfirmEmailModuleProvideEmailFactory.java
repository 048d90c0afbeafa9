/*
 * Factory that supplies the confirm-email address. Each get() fetches the BundleArgs from its
 * provider and calls ConfirmEmailModule.provideEmail. The result must not be null:
 * Preconditions.checkNotNull throws a NullPointerException with the given message when the email
 * is missing, which stops injection of the activity.
 */
package co.cysavan.awair.feature.register.confirmemail;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmEmailModuleProvideEmailFactory
    implements Factory<String> {
  private final ConfirmEmailModule module;

  private final Provider<BundleArgs> provider;

  public ConfirmEmailModuleProvideEmailFactory(ConfirmEmailModule module, Provider<BundleArgs> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public String get() {
      return proxyProvideEmail(module, provider);
  }

  public static ConfirmEmailModuleProvideEmailFactory create(ConfirmEmailModule module,
      Provider<BundleArgs> provider) {
    return new ConfirmEmailModuleProvideEmailFactory(module, provider);
  }

  public static String proxyProvideEmail(ConfirmEmailModule instance, Provider<BundleArgs> argsProvider) {
    return provideEmail(instance, argsProvider.get());
  }

    public static String provideEmail(ConfirmEmailModule instance, BundleArgs args) {
        String mEmail = instance.provideEmail(args);
        Preconditions.checkNotNull(mEmail, "Cannot return null from a non-@Nullable @Provides method");
        return mEmail;
    }
}
