/*
 * Dagger factory for FirmwareUpgradeService. get() builds a new service each time from the
 * Retrofit its provider returns, with no caching.
 */
package co.cysavan.awair.service.device.firmware;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class FirmwareUpgradeServiceFactory implements Factory<FirmwareUpgradeService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public FirmwareUpgradeServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FirmwareUpgradeServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FirmwareUpgradeServiceFactory(retrofitProvider);
  }

  public static FirmwareUpgradeService newInstance(javax.inject.Provider<Retrofit> retrofitProvider) {
    // newInstance is static and takes the provider directly, so it can build a service without a
    // factory instance.
    return new FirmwareUpgradeService(retrofitProvider.get());
  }

  @Override
  public FirmwareUpgradeService get() {
    return newInstance(retrofitProvider);
  }
}
