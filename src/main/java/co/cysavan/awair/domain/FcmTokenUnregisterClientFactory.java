/*
 * Dagger factory for FcmTokenUnregisterClient that holds a Retrofit provider. Each get() reads
 * that provider through newInstance and constructs a new client. create() returns a new factory
 * wrapping the given provider.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokenUnregisterClientFactory implements Factory<FcmTokenUnregisterClient> {
  private final Provider<Retrofit> retrofitProvider;

  public FcmTokenUnregisterClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FcmTokenUnregisterClient get() {
    return newInstance(retrofitProvider);
  }

  public static FcmTokenUnregisterClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new FcmTokenUnregisterClientFactory(retrofitProvider);
  }

  public static FcmTokenUnregisterClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new FcmTokenUnregisterClient(retrofitProvider.get());
  }
}
