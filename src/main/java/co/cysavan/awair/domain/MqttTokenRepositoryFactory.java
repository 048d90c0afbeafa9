/*
 * Dagger factory that builds an MqttTokenRepository from a Retrofit provider and an AppPreferences
 * provider. Every get() call goes through newInstance, which pulls a value from each provider and
 * constructs a new repository, so repositories are never cached here.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MqttTokenRepositoryFactory implements Factory<MqttTokenRepository> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MqttTokenRepositoryFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MqttTokenRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    return new MqttTokenRepositoryFactory(retrofitProvider, preferencesProvider);
  }

  public static MqttTokenRepository newInstance(
      Provider<Retrofit> retrofitProvider, Provider<AppPreferences> preferencesProvider) {
    // Retrofit is obtained before AppPreferences because Java evaluates arguments left to right.
    // Whether either value is shared between repositories depends on how its provider is scoped.
    return new MqttTokenRepository(retrofitProvider.get(), preferencesProvider.get());
  }

  @Override
  public MqttTokenRepository get() {
    return newInstance(retrofitProvider, preferencesProvider);
  }
}
