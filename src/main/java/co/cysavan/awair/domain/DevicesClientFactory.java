/*
 * Dagger factory for DevicesClient that holds a Retrofit provider. On each get() it reads the
 * provider again and builds a new client through newInstance. create() is the static way to make
 * the factory itself.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevicesClientFactory implements Factory<DevicesClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DevicesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DevicesClient get() {
    return newInstance(retrofitProvider);
  }

  public static DevicesClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new DevicesClientFactory(retrofitProvider);
  }

  public static DevicesClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new DevicesClient(retrofitProvider.get());
  }
}
