/*
 * Dagger factory that builds an InvitedPeopleGetter from the Retrofit supplied by the injected
 * provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceListServiceFactory implements Factory<InvitedPeopleGetter> {
  private final Provider<Retrofit> provider;

  public SpaceListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public InvitedPeopleGetter get() {
    // Nothing is cached here, so each get() call creates a fresh InvitedPeopleGetter and asks the
    // provider for a Retrofit again.
    return newInstance(provider);
  }

  public static SpaceListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceListServiceFactory(retrofitProvider);
  }

  public static InvitedPeopleGetter newInstance(Provider<Retrofit> retrofitProvider) {
    return new InvitedPeopleGetter(retrofitProvider.get());
  }
}
