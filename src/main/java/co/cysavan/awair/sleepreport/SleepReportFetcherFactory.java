/*
 * Dagger factory that creates a SleepReportFetcher by passing it the Retrofit obtained from the
 * injected provider.
 */
package co.cysavan.awair.sleepreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SleepReportFetcherFactory implements Factory<SleepReportFetcher> {
  private final Provider<Retrofit> provider;

  public SleepReportFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SleepReportFetcher get() {
    // No instance is reused, so every call builds a new SleepReportFetcher with its own
    // InternalService.
    return newInstance(provider);
  }

  public static SleepReportFetcherFactory create(Provider<Retrofit> retrofitProvider) {
    return new SleepReportFetcherFactory(retrofitProvider);
  }

  public static SleepReportFetcher newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory is constructed.
    return new SleepReportFetcher(retrofitProvider.get());
  }
}
