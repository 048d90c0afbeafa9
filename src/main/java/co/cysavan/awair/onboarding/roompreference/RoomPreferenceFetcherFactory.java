/*
 * Supplies RoomPreferenceFetcher instances for injection. get() and newInstance both create a new
 * fetcher on each call rather than keeping one.
 */
package co.cysavan.awair.onboarding.roompreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomPreferenceFetcherFactory implements Factory<RoomPreferenceFetcher> {
  private final Provider<Retrofit> provider;

  public RoomPreferenceFetcherFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public RoomPreferenceFetcher get() {
    return newInstance(provider);
  }

  public static RoomPreferenceFetcherFactory create(Provider<Retrofit> provider) {
    // The factory holds only the provider, and Retrofit is obtained only when newInstance runs.
    return new RoomPreferenceFetcherFactory(provider);
  }

  public static RoomPreferenceFetcher newInstance(Provider<Retrofit> provider) {
    return new RoomPreferenceFetcher(provider.get());
  }
}
