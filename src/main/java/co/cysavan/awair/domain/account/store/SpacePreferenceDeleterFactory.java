/*
 * Dagger factory that creates a SpacePreferenceDeleter by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpacePreferenceDeleterFactory implements Factory<SpacePreferenceDeleter> {
  private final Provider<Retrofit> provider;

  public SpacePreferenceDeleterFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SpacePreferenceDeleter get() {
    // No instance is reused, so every call builds a new SpacePreferenceDeleter, and each one
    // creates its own AppService from Retrofit.
    return newInstance(provider);
  }

  public static SpacePreferenceDeleterFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpacePreferenceDeleterFactory(retrofitProvider);
  }

  public static SpacePreferenceDeleter newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SpacePreferenceDeleter(retrofitProvider.get());
  }
}
