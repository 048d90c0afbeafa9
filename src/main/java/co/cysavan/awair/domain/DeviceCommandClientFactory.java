/*
 * Dagger factory that builds DeviceCommandClient from a Retrofit provider and an AppPreferences
 * provider. get() goes through newInstance, which asks both providers for a value on every call,
 * so each get() returns a new client rather than a cached one.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceCommandClientFactory implements Factory<DeviceCommandClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DeviceCommandClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceCommandClient get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }

  public static DeviceCommandClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new DeviceCommandClientFactory(retrofitProvider, preferencesProvider);
  }

  /**
   * Reads the providers in argument order, Retrofit first. An exception thrown by either provider
   * or by the constructor passes straight out of this call.
   */
  public static DeviceCommandClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new DeviceCommandClient(retrofitProvider.get(), preferencesProvider.get());
  }
}
