/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectPresenter, which can also be called
 * directly.
 */
package co.cysavan.awair.feature.weatherdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailActivity_MembersInjector implements MembersInjector<WeatherDetailActivity> {
  private final Provider<WeatherDetailPresenter> presenterProvider;

  public WeatherDetailActivity_MembersInjector(Provider<WeatherDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WeatherDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeatherDetailActivity instance,
      WeatherDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
