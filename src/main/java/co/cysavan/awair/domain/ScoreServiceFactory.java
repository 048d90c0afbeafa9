/*
 * Dagger factory whose get() builds a new ScoreService each time from whatever Retrofit the
 * provider returns.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScoreServiceFactory implements Factory<ScoreService> {
  private final Provider<Retrofit> retrofitProvider;

  public ScoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ScoreServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ScoreServiceFactory(retrofitProvider);
  }

  public static ScoreService newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is queried on every call, so the Retrofit is shared only if the provider
    // returns the same one.
    return new ScoreService(retrofitProvider.get());
  }

  @Override
  public ScoreService get() {
    return newInstance(retrofitProvider);
  }
}
