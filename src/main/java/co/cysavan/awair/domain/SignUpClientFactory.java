/*
 * Dagger factory for SignUpClient that holds a Retrofit provider. Each get() reads the provider
 * through newInstance and builds a new client. create() is the static way to make the factory.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignUpClientFactory implements Factory<SignUpClient> {
  private final Provider<Retrofit> retrofitProvider;

  public SignUpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpClient get() {
    return newInstance(retrofitProvider);
  }

  public static SignUpClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new SignUpClientFactory(retrofitProvider);
  }

  public static SignUpClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new SignUpClient(retrofitProvider.get());
  }
}
