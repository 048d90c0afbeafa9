/*
 * Dagger factory that creates a SpaceTypesFetcher by passing it the Retrofit obtained from the
 * injected provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceTypesFetcherFactory implements Factory<SpaceTypesFetcher> {
  private final Provider<Retrofit> provider;

  public SpaceTypesFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SpaceTypesFetcher get() {
    // No instance is reused, so every call builds a new SpaceTypesFetcher with its own AppService.
    return newInstance(provider);
  }

  public static SpaceTypesFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceTypesFetcherFactory(retrofitProvider);
  }

  public static SpaceTypesFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit here, at build time.
    return new SpaceTypesFetcher(retrofitProvider.get());
  }
}
