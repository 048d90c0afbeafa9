package co.cysavan.awair.feature.splash;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import c.h.a.a_2;
import dagger.BindsInstance;
import dagger.Subcomponent;
import l.i_2;

@Subcomponent(modules = { SplashModule.class, ActivityModule2.class})
public interface SplashSubcomponent {

  // All three bind calls must be made before build(), or Dagger fails the build call.
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance Builder bindActivity(Activity activity);

    @BindsInstance Builder bindTracker(i_2<a_2> tracker);

    @BindsInstance Builder bindView(SplashView view);

    SplashSubcomponent build();
  }

  void inject(SplashActivity activity);
}
