/*
 * Dagger factory producing DeviceNotificationSettingService. The stored Retrofit provider is
 * consulted on each get(), and each result is a newly constructed service.
 */
package co.cysavan.awair.repository;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class DeviceNotificationSettingServiceFactory implements Factory<DeviceNotificationSettingService> {
  /**
   * Uses the fully qualified javax.inject.Provider, the same interface the other factories import.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DeviceNotificationSettingServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceNotificationSettingServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DeviceNotificationSettingServiceFactory(retrofitProvider);
  }

  public static DeviceNotificationSettingService newInstance(javax.inject.Provider<Retrofit> retrofitProvider) {
    // The service constructor immediately calls retrofit.create, so a null from the provider fails
    // here with NullPointerException.
    return new DeviceNotificationSettingService(retrofitProvider.get());
  }

  @Override
  public DeviceNotificationSettingService get() {
    return newInstance(retrofitProvider);
  }
}
