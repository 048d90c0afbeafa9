/*
 * Dagger factory for FunctionalityFetcher: get() delegates to the static newInstance, which takes
 * a Retrofit from the provider and builds a new FunctionalityFetcher, whose constructor creates
 * its InternalService from that Retrofit.
 */
package co.cysavan.awair.functionality;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FunctionalityFetcherFactory implements Factory<FunctionalityFetcher> {
  private final Provider<Retrofit> retrofitProvider;

  public FunctionalityFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FunctionalityFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityFetcherFactory(retrofitProvider);
  }

  public static FunctionalityFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityFetcher(retrofitProvider.get());
  }

  @Override
  public FunctionalityFetcher get() {
    return newInstance(retrofitProvider);
  }
}
