/*
 * Dagger subcomponent for the do-not-disturb screen, combining the activity, bundle and screen
 * modules. Before build, the builder takes the activity, its view interface and the lifecycle
 * observable as bound instances. inject then fills the activity's fields.
 */
package co.cysavan.awair.feature.device.setting.notification.donotdisturb;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        BundleModule.class,
        DoNotDisturbSettingModule.class
    }
)
public interface DoNotDisturbSettingSubcomponent {

  void inject(DoNotDisturbSettingActivity activity);

  @Subcomponent.Builder
  interface Builder {

    @BindsInstance Builder bindActivity(Activity activity);

    @BindsInstance Builder bindView(DoNotDisturbSettingView interactor);

    @BindsInstance Builder bindLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

    DoNotDisturbSettingSubcomponent build();
  }
}
