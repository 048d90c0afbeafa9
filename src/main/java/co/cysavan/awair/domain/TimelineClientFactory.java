/*
 * Dagger factory for TimelineClient that holds a Retrofit provider. Each get() calls newInstance,
 * which reads the provider and builds a new client, so no instance is shared through it. create()
 * builds the factory.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TimelineClientFactory implements Factory<TimelineClient> {
  private final Provider<Retrofit> retrofitProvider;

  public TimelineClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineClient get() {
    return newInstance(retrofitProvider);
  }

  public static TimelineClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new TimelineClientFactory(retrofitProvider);
  }

  public static TimelineClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new TimelineClient(retrofitProvider.get());
  }
}
