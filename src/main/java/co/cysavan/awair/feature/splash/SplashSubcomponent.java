/*
 * Dagger subcomponent for the splash screen: its builder takes the activity, lifecycle tracker and
 * view as bound instances, and inject fills SplashActivity's fields from SplashModule and
 * ActivityModule2.
 */
package co.cysavan.awair.feature.splash;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import com.trello.rxlifecycle.ActivityEvent;
import dagger.BindsInstance;
import dagger.Subcomponent;
import rx.Observable;

@Subcomponent(modules = { SplashModule.class, ActivityModule2.class})
public interface SplashSubcomponent {

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance Builder bindActivity(Activity activity);

    @BindsInstance Builder bindTracker(Observable<ActivityEvent> tracker);

    @BindsInstance Builder bindView(SplashView view);

    SplashSubcomponent build();
  }

  void inject(SplashActivity activity);
}
