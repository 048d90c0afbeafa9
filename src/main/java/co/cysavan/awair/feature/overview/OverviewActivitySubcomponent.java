/*
 * Dagger subcomponent for the overview activity, built from ActivityModule2 and OverviewModule.
 * Its builder binds the activity, its OverviewView and its lifecycle event stream as instances,
 * and inject then fills the activity's injected fields.
 */
package co.cysavan.awair.feature.overview;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {
    ActivityModule2.class,
    OverviewModule.class
})
public interface OverviewActivitySubcomponent {
  @Subcomponent.Builder interface Builder {
    /**
     * Builder setters marked BindsInstance without Nullable must each be called before build, or
     * Dagger's build throws.
     */
    @BindsInstance Builder setActivity(Activity activity);
    @BindsInstance Builder setView(OverviewView view);
    @BindsInstance Builder setLifecycle(Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);
    OverviewActivitySubcomponent build();
  }

  void inject(OverviewActivity activity);
}
