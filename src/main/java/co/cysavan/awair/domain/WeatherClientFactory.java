/*
 * Dagger factory for WeatherClient that holds a Retrofit provider. Each get() reads it through
 * newInstance and returns a newly built client. create() is the static way to make the factory
 * itself.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeatherClientFactory implements Factory<WeatherClient> {
  private final Provider<Retrofit> retrofitProvider;

  public WeatherClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherClient get() {
    return newInstance(retrofitProvider);
  }

  public static WeatherClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new WeatherClientFactory(retrofitProvider);
  }

  public static WeatherClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new WeatherClient(retrofitProvider.get());
  }
}
