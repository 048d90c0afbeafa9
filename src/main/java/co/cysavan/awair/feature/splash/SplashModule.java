package co.cysavan.awair.feature.splash;

import c.b.a.a.f_2;
import c.b.a.a.j_2;
import c.h.a.a_2;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import l.i_2;

import dagger.Provides;

@dagger.Module
public class SplashModule {

  /**
   * Unscoped, so every injection creates a new SplashPresenter2.
   */
  @Provides public SplashPresenter providePresenter(SplashView view, i_2<a_2> tracker,
      f_2<String> token, DeviceStore session, UserPreference config, j_2 settings) {
    return new SplashPresenter2(view, tracker, token, session, config, settings);
  }
}
