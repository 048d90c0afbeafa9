/*
 * Dagger factory that builds an InvitedPeopleDeleter from the Retrofit supplied by the injected
 * provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceServiceFactory implements Factory<InvitedPeopleDeleter> {
  private final Provider<Retrofit> provider;

  public SpaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public InvitedPeopleDeleter get() {
    // Nothing is cached here, so each get() call creates a new InvitedPeopleDeleter and queries
    // the provider again.
    return newInstance(provider);
  }

  public static SpaceServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceServiceFactory(retrofitProvider);
  }

  public static InvitedPeopleDeleter newInstance(Provider<Retrofit> retrofitProvider) {
    return new InvitedPeopleDeleter(retrofitProvider.get());
  }
}
