/*
 * Supplies RoomTypesFetcher instances for injection. get() delegates to newInstance, and each call
 * creates a new fetcher from the provider's current Retrofit.
 */
package co.cysavan.awair.onboarding.roompreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomTypesFetcherFactory implements Factory<RoomTypesFetcher> {
  private final Provider<Retrofit> provider;

  public RoomTypesFetcherFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public RoomTypesFetcher get() {
    return newInstance(provider);
  }

  /**
   * create just wraps the provider, and building waits until get() is called.
   */
  public static RoomTypesFetcherFactory create(Provider<Retrofit> provider) {
    return new RoomTypesFetcherFactory(provider);
  }

  public static RoomTypesFetcher newInstance(Provider<Retrofit> provider) {
    return new RoomTypesFetcher(provider.get());
  }
}
