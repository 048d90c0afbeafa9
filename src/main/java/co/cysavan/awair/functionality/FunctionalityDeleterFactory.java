/*
 * Dagger factory for FunctionalityDeleter: get() delegates to the static newInstance, which takes
 * a Retrofit from the provider and builds a new FunctionalityDeleter, whose constructor creates
 * its InternalService from that Retrofit.
 */
package co.cysavan.awair.functionality;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FunctionalityDeleterFactory implements Factory<FunctionalityDeleter> {
  private final Provider<Retrofit> retrofitProvider;

  public FunctionalityDeleterFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FunctionalityDeleterFactory create(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityDeleterFactory(retrofitProvider);
  }

  public static FunctionalityDeleter newInstance(Provider<Retrofit> retrofitProvider) {
    return new FunctionalityDeleter(retrofitProvider.get());
  }

  @Override
  public FunctionalityDeleter get() {
    return newInstance(retrofitProvider);
  }
}
