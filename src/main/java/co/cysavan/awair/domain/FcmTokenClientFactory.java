/*
 * Dagger factory for FcmTokenClient built from a Retrofit provider and an AppPreferences provider.
 * get() delegates to newInstance, which reads both providers each time, so each get() returns a
 * separate client. create() is the static way to make the factory.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokenClientFactory implements Factory<FcmTokenClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public FcmTokenClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FcmTokenClient get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }

  public static FcmTokenClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new FcmTokenClientFactory(retrofitProvider, preferencesProvider);
  }

  /**
   * Reads the Retrofit provider first and the AppPreferences provider second. Any exception from
   * either of them propagates to the caller.
   */
  public static FcmTokenClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new FcmTokenClient(retrofitProvider.get(), preferencesProvider.get());
  }
}
