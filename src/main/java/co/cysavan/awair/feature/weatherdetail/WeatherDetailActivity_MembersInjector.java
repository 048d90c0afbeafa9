package co.cysavan.awair.feature.weatherdetail;

import dagger.MembersInjector;

public final class WeatherDetailActivity_MembersInjector implements MembersInjector<WeatherDetailActivity> {
  /**
   * Assigns the presenter field directly, so that field must not be private.
   */
  public static void injectPresenter(WeatherDetailActivity instance,
      WeatherDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
