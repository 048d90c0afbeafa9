/*
 * Dagger factory for FunctionalityUpdater: get() delegates to the static newInstance, which takes
 * a Retrofit from the provider and builds a new FunctionalityUpdater, whose constructor creates
 * its InternalService from that Retrofit.
 */
package co.cysavan.awair.functionality;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FunctionalityUpdaterFactory implements Factory<FunctionalityUpdater> {
  private final Provider<Retrofit> retrofitProvider;

  public FunctionalityUpdaterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FunctionalityUpdaterFactory create(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityUpdaterFactory(retrofitProvider);
  }

  public static FunctionalityUpdater newInstance(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityUpdater(retrofitProvider.get());
  }

  @Override
  public FunctionalityUpdater get() {
    return newInstance(retrofitProvider);
  }
}
