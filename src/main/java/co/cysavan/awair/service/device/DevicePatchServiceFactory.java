/*
 * Dagger factory that creates a DevicePatchService each time get() is called, taking the Retrofit
 * from its provider at that moment.
 */
package co.cysavan.awair.service.device;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class DevicePatchServiceFactory implements Factory<DevicePatchService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DevicePatchServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DevicePatchServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DevicePatchServiceFactory(retrofitProvider);
  }

  public static DevicePatchService newInstance(javax.inject.Provider<Retrofit> retrofitProvider) {
    // The provider is read inside newInstance, not in the constructor, so building the factory
    // does not yet need a Retrofit.
    return new DevicePatchService(retrofitProvider.get());
  }

  @Override
  public DevicePatchService get() {
    return newInstance(retrofitProvider);
  }
}
