/*
 * Dagger factory for SwitchService. get() forwards to newInstance, which takes a Retrofit from the
 * stored provider and constructs a fresh service.
 */
package co.cysavan.awair.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SwitchServiceFactory implements Factory<SwitchService> {
  private final Provider<Retrofit> retrofitProvider;

  public SwitchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SwitchServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SwitchServiceFactory(retrofitProvider);
  }

  public static SwitchService newInstance(Provider<Retrofit> retrofitProvider) {
    // Each call returns a distinct service with its own InternalService proxy.
    return new SwitchService(retrofitProvider.get());
  }

  @Override
  public SwitchService get() {
    return newInstance(retrofitProvider);
  }
}
