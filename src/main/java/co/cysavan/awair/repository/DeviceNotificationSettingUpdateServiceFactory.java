/*
 * Dagger factory for DeviceNotificationSettingUpdateService. create() wraps a Retrofit provider,
 * and get() calls newInstance, which fetches a Retrofit from that provider and builds a new
 * service.
 */
package co.cysavan.awair.repository;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class DeviceNotificationSettingUpdateServiceFactory implements Factory<DeviceNotificationSettingUpdateService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public DeviceNotificationSettingUpdateServiceFactory(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceNotificationSettingUpdateServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DeviceNotificationSettingUpdateServiceFactory(retrofitProvider);
  }

  public static DeviceNotificationSettingUpdateService newInstance(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // No instance is reused between calls, so two get() calls give two services with separate
    // AppService proxies.
    return new DeviceNotificationSettingUpdateService(retrofitProvider.get());
  }

  @Override
  public DeviceNotificationSettingUpdateService get() {
    return newInstance(retrofitProvider);
  }
}
