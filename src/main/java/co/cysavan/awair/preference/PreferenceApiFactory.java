/*
 * Dagger factory for PreferenceApi: get() delegates to the static newInstance, which takes a
 * Retrofit from the provider and builds a new PreferenceApi, whose constructor creates its
 * InternalService from that Retrofit.
 */
package co.cysavan.awair.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreferenceApiFactory implements Factory<PreferenceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PreferenceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PreferenceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PreferenceApiFactory(retrofitProvider);
  }

  public static PreferenceApi newInstance(Provider<Retrofit> retrofitProvider) {
    return new PreferenceApi(retrofitProvider.get());
  }

  @Override
  public PreferenceApi get() {
    return newInstance(retrofitProvider);
  }
}
