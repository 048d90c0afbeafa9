/*
 * Dagger factory for DisplayListClient. Every get() calls newInstance, which pulls a Retrofit from
 * the provider and builds a new client, so callers never share an instance through this factory.
 * create() builds the factory itself.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DisplayListClientFactory implements Factory<DisplayListClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DisplayListClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisplayListClient get() {
    return newInstance(retrofitProvider);
  }

  public static DisplayListClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new DisplayListClientFactory(retrofitProvider);
  }

  public static DisplayListClient newInstance(Provider<Retrofit> retrofitProvider) {
    return new DisplayListClient(retrofitProvider.get());
  }
}
