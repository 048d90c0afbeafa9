/*
 * Dagger subcomponent for the settings screen. Its builder takes the activity, the view and the
 * RxLifecycle activity event stream as bound instances, and inject fills
 * SleepReportSettingActivity's fields using the three listed modules.
 */
package co.cysavan.awair.feature.device.sleepreport.setting;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
    modules = {
        ActivityModule2.class,
        BundleModule.class,
        SleepReportSettingModule.class
    }
)
public interface SleepReportSettingSubcomponent {

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance Builder setActivity(Activity activity);

    @BindsInstance Builder setView(SleepReportSettingView view);

    @BindsInstance Builder setLifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycle);

    SleepReportSettingSubcomponent build();
  }

  void inject(SleepReportSettingActivity activity);
}
