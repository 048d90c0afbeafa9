/*
 * Dagger factory for DeviceDeleteClient that holds a Retrofit provider and an AppPreferences
 * provider. get() delegates to newInstance, which reads both providers on every call, so each
 * get() builds a fresh client. create() is the static way to make the factory itself.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceDeleteClientFactory implements Factory<DeviceDeleteClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DeviceDeleteClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceDeleteClient get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }

  public static DeviceDeleteClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new DeviceDeleteClientFactory(retrofitProvider, preferencesProvider);
  }

  /**
   * Reads Retrofit first, then AppPreferences, and passes them to the constructor in that order.
   * An exception from either provider propagates out.
   */
  public static DeviceDeleteClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new DeviceDeleteClient(retrofitProvider.get(), preferencesProvider.get());
  }
}
