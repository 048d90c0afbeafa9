/*
 * Supplies the splash presenter as a SplashPresenter2 built from the view, lifecycle tracker,
 * token preference, device store, user preference and shared-preferences wrapper.
 */
package co.cysavan.awair.feature.splash;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.trello.rxlifecycle.ActivityEvent;
import co.cysavan.awair.prefs.DeviceStore;
import co.cysavan.awair.prefs.UserPreference;
import rx.Observable;

import dagger.Provides;

@dagger.Module
public class SplashModule {

  /**
   * Unscoped, so each request builds a new presenter.
   */
  @Provides public SplashPresenter providePresenter(SplashView view, Observable<ActivityEvent> tracker,
      Preference<String> token, DeviceStore session, UserPreference config, RxSharedPreferences settings) {
    return new SplashPresenter2(view, tracker, token, session, config, settings);
  }
}
