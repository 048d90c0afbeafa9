/*
 * Dagger factory that creates a SpacePreferenceFetcher by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpacePreferenceFetcherFactory implements Factory<SpacePreferenceFetcher> {
  private final Provider<Retrofit> provider;

  public SpacePreferenceFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SpacePreferenceFetcher get() {
    // No instance is reused, so every call builds a new SpacePreferenceFetcher, and each one
    // creates its own AppService from Retrofit.
    return newInstance(provider);
  }

  public static SpacePreferenceFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpacePreferenceFetcherFactory(retrofitProvider);
  }

  public static SpacePreferenceFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SpacePreferenceFetcher(retrofitProvider.get());
  }
}
