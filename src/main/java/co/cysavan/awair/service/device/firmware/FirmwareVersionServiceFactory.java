/*
 * Dagger factory for FirmwareVersionService. The Retrofit provider is stored at construction and
 * read only when get() runs newInstance, which returns a new service every time.
 */
package co.cysavan.awair.service.device.firmware;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class FirmwareVersionServiceFactory implements Factory<FirmwareVersionService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  /**
   * create() simply calls this constructor, so either may be used to build the factory.
   */
  public FirmwareVersionServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FirmwareVersionServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FirmwareVersionServiceFactory(retrofitProvider);
  }

  public static FirmwareVersionService newInstance(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FirmwareVersionService(retrofitProvider.get());
  }

  @Override
  public FirmwareVersionService get() {
    return newInstance(retrofitProvider);
  }
}
