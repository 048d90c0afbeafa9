/*
 * Supplies a DeviceModel to Dagger by fetching BundleArgs from its provider and passing it to
 * InterestPrefModule.provideDeviceType. Each get() fetches BundleArgs again and asks the module
 * again, and create() only stores the module and provider, so nothing is resolved until get()
 * runs. A null from the module method is rejected with a NullPointerException rather than reaching
 * the injection site.
 */
package co.cysavan.awair.feature.register.preference.interest;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestPrefApiFactory implements Factory<DeviceModel> {
  private final InterestPrefModule module;

  private final Provider<BundleArgs> arg0Provider;

  public InterestPrefApiFactory(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public DeviceModel get() {
    return provideInstance(module, arg0Provider);
  }

  public static DeviceModel provideInstance(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    // A fresh BundleArgs value is requested on every call, and no result is kept here.
    return proxyProvideDeviceType(module, arg0Provider.get());
  }

  public static InterestPrefApiFactory create(
      InterestPrefModule module, Provider<BundleArgs> arg0Provider) {
    return new InterestPrefApiFactory(module, arg0Provider);
  }

  public static DeviceModel proxyProvideDeviceType(InterestPrefModule instance, BundleArgs arg0) {
    return Preconditions.checkNotNull(
        instance.provideDeviceType(arg0), "Cannot return null from a non-@Nullable @Provides method");
  }
}
