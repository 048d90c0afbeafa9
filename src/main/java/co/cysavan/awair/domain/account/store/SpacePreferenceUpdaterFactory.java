/*
 * Dagger factory that creates a SpacePreferenceUpdater by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpacePreferenceUpdaterFactory implements Factory<SpacePreferenceUpdater> {
  private final Provider<Retrofit> provider;

  public SpacePreferenceUpdaterFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SpacePreferenceUpdater get() {
    // No instance is reused, so every call builds a new SpacePreferenceUpdater, and each one
    // creates its own AppService from Retrofit.
    return newInstance(provider);
  }

  public static SpacePreferenceUpdaterFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpacePreferenceUpdaterFactory(retrofitProvider);
  }

  public static SpacePreferenceUpdater newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SpacePreferenceUpdater(retrofitProvider.get());
  }
}
