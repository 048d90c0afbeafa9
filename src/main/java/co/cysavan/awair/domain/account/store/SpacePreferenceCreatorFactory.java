/*
 * Dagger factory that creates a SpacePreferenceCreator by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpacePreferenceCreatorFactory implements Factory<SpacePreferenceCreator> {
  private final Provider<Retrofit> provider;

  public SpacePreferenceCreatorFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SpacePreferenceCreator get() {
    // No instance is reused, so every call builds a new SpacePreferenceCreator, and each one
    // creates its own AppService from Retrofit.
    return newInstance(provider);
  }

  public static SpacePreferenceCreatorFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpacePreferenceCreatorFactory(retrofitProvider);
  }

  public static SpacePreferenceCreator newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SpacePreferenceCreator(retrofitProvider.get());
  }
}
