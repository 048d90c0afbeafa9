/*
 * Dagger factory that creates a SleepReportHistoryService by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.sleepreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SleepReportHistoryServiceFactory implements Factory<SleepReportHistoryService> {
  private final Provider<Retrofit> provider;

  public SleepReportHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SleepReportHistoryService get() {
    // No instance is reused, so every call builds a new SleepReportHistoryService, and each one
    // creates its own InternalService from Retrofit.
    return newInstance(provider);
  }

  public static SleepReportHistoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SleepReportHistoryServiceFactory(retrofitProvider);
  }

  public static SleepReportHistoryService newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SleepReportHistoryService(retrofitProvider.get());
  }
}
