/*
 * Dagger factory for SignInClient that holds a Retrofit provider and an AppPreferences provider.
 * Each get() goes through newInstance, which reads both providers and constructs a new client.
 * create() returns a new factory around the given providers.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignInClientFactory implements Factory<SignInClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SignInClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SignInClient get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }

  public static SignInClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new SignInClientFactory(retrofitProvider, preferencesProvider);
  }

  /**
   * Provider order matches the constructor: Retrofit, then AppPreferences. An exception from
   * either one passes straight out.
   */
  public static SignInClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new SignInClient(retrofitProvider.get(), preferencesProvider.get());
  }
}
