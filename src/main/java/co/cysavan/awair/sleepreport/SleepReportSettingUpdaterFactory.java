/*
 * Dagger factory that creates a SleepReportSettingUpdater by passing it the Retrofit obtained from
 * the injected provider.
 */
package co.cysavan.awair.sleepreport;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SleepReportSettingUpdaterFactory implements Factory<SleepReportSettingUpdater> {
  private final Provider<Retrofit> provider;

  public SleepReportSettingUpdaterFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SleepReportSettingUpdater get() {
    // No instance is reused, so every call builds a new SleepReportSettingUpdater, and each one
    // creates its own InternalService from Retrofit.
    return newInstance(provider);
  }

  public static SleepReportSettingUpdaterFactory create(Provider<Retrofit> retrofitProvider) {
    return new SleepReportSettingUpdaterFactory(retrofitProvider);
  }

  public static SleepReportSettingUpdater newInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit at this point, not when the factory itself is
    // constructed.
    return new SleepReportSettingUpdater(retrofitProvider.get());
  }
}
