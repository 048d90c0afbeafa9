/*
 * Dagger factory for IotStateGetter: get() delegates to the static newInstance, which asks the
 * Retrofit provider for an instance and wraps it in a new IotStateGetter, so every get() call
 * builds a fresh object.
 */
package co.cysavan.awair.iotstate;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<IotStateGetter> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(retrofitProvider);
  }

  public static IotStateGetter newInstance(Provider<Retrofit> retrofitProvider) {
    return new IotStateGetter(retrofitProvider.get());
  }

  @Override
  public IotStateGetter get() {
    return newInstance(retrofitProvider);
  }
}
