/*
 * Dagger members injector that fills SleepReportOnboardActivity's presenter field. Each
 * injectMembers call takes a new value from the provider and assigns it through the static helper.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepReportOnboardActivity_MembersInjector implements MembersInjector<SleepReportOnboardActivity> {
  private final Provider<SleepReportOnboardPresenter> presenterProvider;

  public SleepReportOnboardActivity_MembersInjector(
      Provider<SleepReportOnboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SleepReportOnboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SleepReportOnboardActivity instance, SleepReportOnboardPresenter presenter) {
    // This is a direct field write, so the presenter field must not be private.
    instance.presenter = presenter;
  }
}
