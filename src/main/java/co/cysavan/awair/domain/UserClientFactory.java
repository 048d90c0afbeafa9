/*
 * Dagger factory for UserClient, built from a Retrofit provider and a UserPreference provider.
 * get() delegates to newInstance, which reads both providers each time, so each get() constructs a
 * new client. create() makes the factory.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserClientFactory implements Factory<UserClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserPreference> userStoreProvider;

  public UserClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public UserClient get() {
    return newInstance(retrofitProvider, userStoreProvider);
  }

  public static UserClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    return new UserClientFactory(retrofitProvider, userStoreProvider);
  }

  /**
   * Reads Retrofit first, then UserPreference. An exception from either provider passes to the
   * caller.
   */
  public static UserClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    return new UserClient(retrofitProvider.get(), userStoreProvider.get());
  }
}
