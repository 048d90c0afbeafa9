/*
 * Dagger factory for ThirdPartyAuthClient built from a Retrofit provider and an AppPreferences
 * provider. get() delegates to newInstance, which reads both providers on every call, so each
 * get() returns a fresh client. create() is the static way to obtain the factory.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyAuthClientFactory implements Factory<ThirdPartyAuthClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ThirdPartyAuthClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThirdPartyAuthClient get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }

  public static ThirdPartyAuthClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new ThirdPartyAuthClientFactory(retrofitProvider, preferencesProvider);
  }

  /**
   * Reads Retrofit first and AppPreferences second, matching the constructor's parameter order. An
   * exception from either provider propagates.
   */
  public static ThirdPartyAuthClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new ThirdPartyAuthClient(retrofitProvider.get(), preferencesProvider.get());
  }
}
