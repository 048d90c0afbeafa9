/*
 * Supplies a String to Dagger by fetching BundleArgs and passing it to
 * InterestPrefModule.provideRoomName. Each get() resolves the provider and calls the module again,
 * and create() only stores references. Only a null result is rejected, with a
 * NullPointerException; an empty string passes the check unchanged.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestPrefStringFactory implements Factory<String> {
  private final InterestPrefModule module;

  private final Provider<BundleArgs> arg0Provider;

  public InterestPrefStringFactory(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public String get() {
    return provideInstance(module, arg0Provider);
  }

  public static String provideInstance(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    return proxyProvideRoomName(module, arg0Provider.get());
  }

  public static InterestPrefStringFactory create(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    return new InterestPrefStringFactory(module, arg0Provider);
  }

  public static String proxyProvideRoomName(InterestPrefModule instance, BundleArgs arg0) {
    return Preconditions.checkNotNull(
        instance.provideRoomName(arg0), "Cannot return null from a non-@Nullable @Provides method");
  }
}
