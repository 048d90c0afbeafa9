/*
 * Dagger factory for ForgotPasswordClient that holds a Retrofit provider. get() calls newInstance,
 * which reads the provider and constructs a client on every call, so nothing is cached here.
 * create() builds the factory.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordClientFactory implements Factory<ForgotPasswordClient> {
  private final Provider<Retrofit> retrofitProvider;

  public ForgotPasswordClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordClient get() {
    return newInstance(retrofitProvider);
  }

  public static ForgotPasswordClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordClientFactory(retrofitProvider);
  }

  public static ForgotPasswordClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordClient(retrofitProvider.get());
  }
}
