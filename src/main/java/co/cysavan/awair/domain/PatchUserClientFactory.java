/*
 * Dagger factory for PatchUserClient, built from a Retrofit provider and a UserPreference
 * provider. get() delegates to newInstance, which reads both providers on every call, so each
 * get() makes a new client. create() is the static entry for the factory.
 */
package co.cysavan.awair.domain;

import co.cysavan.awair.prefs.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatchUserClientFactory implements Factory<PatchUserClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserPreference> userStoreProvider;

  public PatchUserClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    this.retrofitProvider = retrofitProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public PatchUserClient get() {
    return newInstance(retrofitProvider, userStoreProvider);
  }

  public static PatchUserClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    return new PatchUserClientFactory(retrofitProvider, userStoreProvider);
  }

  /**
   * Reads Retrofit first, then UserPreference, and passes them to the constructor. An exception
   * from either provider propagates out of this call.
   */
  public static PatchUserClient newInstance(
      Provider<Retrofit> retrofitProvider, Provider<UserPreference> userStoreProvider) {
    return new PatchUserClient(retrofitProvider.get(), userStoreProvider.get());
  }
}
