/*
 * Dagger factory for IotMetaGetter: get() delegates to the static newInstance, which asks the
 * Retrofit provider for an instance and wraps it in a new IotMetaGetter, so every get() call
 * builds a fresh object.
 */
package co.cysavan.awair.device;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeviceApiFactory implements Factory<IotMetaGetter> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static DeviceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceApiFactory(retrofitProvider);
  }

  public static IotMetaGetter newInstance(Provider<Retrofit> retrofitProvider) {
    return new IotMetaGetter(retrofitProvider.get());
  }

  @Override
  public IotMetaGetter get() {
    return newInstance(retrofitProvider);
  }
}
