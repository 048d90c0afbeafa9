/*
 * Dagger subcomponent that injects the air trigger activity using the activity, bundle and air
 * trigger modules. Its builder binds the view, the activity and the lifecycle event stream as
 * instances for those modules, and each must be set before build.
 */
package co.cysavan.awair.feature.device.trigger.air;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import com.trello.rxlifecycle.ActivityEvent;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        BundleModule.class,
        TriggerAirModule.class
    }
)
public interface TriggerAirSubcomponent {
  void inject(TriggerAirActivity activity);

  @Subcomponent.Builder
  public interface TriggerAirSubcomponentBuilder {
    @BindsInstance TriggerAirSubcomponentBuilder setView(TriggerAirView view);
    @BindsInstance TriggerAirSubcomponentBuilder setActivity(Activity activity);
    @BindsInstance TriggerAirSubcomponentBuilder setLifecycle(Observable<ActivityEvent> lifecycleProvider);
    TriggerAirSubcomponent build();
  }
}
