/*
 * Dagger factory that creates a SleepReportSettingsFetcher by passing it the Retrofit obtained
 * from the injected provider.
 */
package co.cysavan.awair.sleepreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SleepReportSettingsFetcherFactory implements Factory<SleepReportSettingsFetcher> {
  private final Provider<Retrofit> provider;

  public SleepReportSettingsFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SleepReportSettingsFetcher get() {
    // No instance is reused, so every call builds a new SleepReportSettingsFetcher, and each one
    // creates its own InternalService from Retrofit.
    return newInstance(provider);
  }

  public static SleepReportSettingsFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new SleepReportSettingsFetcherFactory(retrofitProvider);
  }

  public static SleepReportSettingsFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is constructed
    // or injected.
    return new SleepReportSettingsFetcher(retrofitProvider.get());
  }
}
