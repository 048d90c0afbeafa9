/*
 * Gives a DayNightActivity its presenter: each injectMembers call takes one DayNightPresenter from
 * the provider and passes it to the static injectPresenter, which assigns the field.
 */
package co.cysavan.awair.feature.device.setting.glowc.daynight;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DayNightActivityInjector implements MembersInjector<DayNightActivity> {
  private final Provider<DayNightPresenter> presenterProvider;

  public DayNightActivityInjector(Provider<DayNightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DayNightActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DayNightActivity instance, DayNightPresenter presenter) {
    // This is a plain field write from outside the class, so the field must be at least
    // package-visible, and a repeat call overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
