/*
 * Dagger factory for IotStatePoster: create() only stores the Retrofit provider, and each get()
 * goes through the static newInstance, which pulls a Retrofit from that provider and constructs a
 * new IotStatePoster with it.
 */
package co.cysavan.awair.iotstate;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserSettingsApiFactory implements Factory<IotStatePoster> {
  private final Provider<Retrofit> retrofitProvider;

  public UserSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserSettingsApiFactory(retrofitProvider);
  }

  public static IotStatePoster newInstance(Provider<Retrofit> retrofitProvider) {
    return new IotStatePoster(retrofitProvider.get());
  }

  @Override
  public IotStatePoster get() {
    return newInstance(retrofitProvider);
  }
}
