/*
 * Dagger factory for DeviceRegistrationService. Each get() forwards to newInstance, which reads
 * the Retrofit provider and constructs a new service around it.
 */
package co.cysavan.awair.service.device;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class DeviceRegistrationServiceFactory implements Factory<DeviceRegistrationService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DeviceRegistrationServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceRegistrationServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DeviceRegistrationServiceFactory(retrofitProvider);
  }

  public static DeviceRegistrationService newInstance(javax.inject.Provider<Retrofit> retrofitProvider) {
    // Because a new service is built on every call, each one creates its own AppService proxy from
    // whatever Retrofit the provider returns.
    return new DeviceRegistrationService(retrofitProvider.get());
  }

  @Override
  public DeviceRegistrationService get() {
    return newInstance(retrofitProvider);
  }
}
