/*
 * Dagger factory for IotMetaPatcher: create() only stores the Retrofit provider, and each get()
 * goes through the static newInstance, which pulls a Retrofit from that provider and constructs a
 * new IotMetaPatcher with it.
 */
package co.cysavan.awair.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceSettingsApiFactory implements Factory<IotMetaPatcher> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceSettingsApiFactory(retrofitProvider);
  }

  public static IotMetaPatcher newInstance(Provider<Retrofit> retrofitProvider) {
    return new IotMetaPatcher(retrofitProvider.get());
  }

  @Override
  public IotMetaPatcher get() {
    return newInstance(retrofitProvider);
  }
}
