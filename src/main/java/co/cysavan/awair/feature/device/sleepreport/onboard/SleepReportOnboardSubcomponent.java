/*
 * Dagger subcomponent that injects SleepReportOnboardActivity, drawing on the activity, bundle and
 * onboarding modules.
 */
package co.cysavan.awair.feature.device.sleepreport.onboard;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, SleepReportOnboardModule.class})
public interface SleepReportOnboardSubcomponent {

  void inject(SleepReportOnboardActivity activity);

  // All three instances must be set before build, as the activity does in onCreate. The module's
  // presenter needs both the view and the lifecycle.
  @Subcomponent.Builder
  interface Builder {
    @BindsInstance
    Builder setActivity(Activity activity);

    @BindsInstance
    Builder setView(SleepReportOnboardView view);

    @BindsInstance
    Builder setLifecycle(rx.Observable<ActivityEvent> lifecycle);

    SleepReportOnboardSubcomponent build();
  }
}
