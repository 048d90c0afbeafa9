/*
 * Dagger factory that builds an InvitePeoplePoster from the Retrofit supplied by the injected
 * provider.
 */
package co.cysavan.awair.domain.account.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceTypeListServiceFactory implements Factory<InvitePeoplePoster> {
  private final Provider<Retrofit> provider;

  public SpaceTypeListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public InvitePeoplePoster get() {
    // Nothing is cached here, so each get() call creates a new InvitePeoplePoster and asks the
    // provider for a Retrofit again.
    return newInstance(provider);
  }

  public static SpaceTypeListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SpaceTypeListServiceFactory(retrofitProvider);
  }

  public static InvitePeoplePoster newInstance(Provider<Retrofit> retrofitProvider) {
    return new InvitePeoplePoster(retrofitProvider.get());
  }
}
