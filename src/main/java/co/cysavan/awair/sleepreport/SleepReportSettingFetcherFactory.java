/*
 * Dagger factory that creates a SleepReportSettingFetcher by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.sleepreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SleepReportSettingFetcherFactory implements Factory<SleepReportSettingFetcher> {
  private final Provider<Retrofit> provider;

  public SleepReportSettingFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SleepReportSettingFetcher get() {
    // No instance is reused, so every call builds a new SleepReportSettingFetcher, and each one
    // creates its own InternalService from Retrofit.
    return newInstance(provider);
  }

  public static SleepReportSettingFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new SleepReportSettingFetcherFactory(retrofitProvider);
  }

  public static SleepReportSettingFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SleepReportSettingFetcher(retrofitProvider.get());
  }
}
