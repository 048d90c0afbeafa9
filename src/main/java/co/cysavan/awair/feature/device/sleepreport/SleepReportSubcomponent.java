/*
 * Per-screen Dagger graph combining the activity, bundle and sleep report modules. Its builder
 * must be given the activity, the lifecycle observable and the view before build. The activity
 * instance is bound as both Activity and SleepReportView. inject then fills the activity's
 * presenter, device type, device id and timestamp.
 */
package co.cysavan.awair.feature.device.sleepreport;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ActivityModule2.class,
                BundleModule.class,
                SleepReportModule.class
        }
)
public interface SleepReportSubcomponent {
    @Subcomponent.Builder
    interface Builder {

        @BindsInstance Builder activity(Activity activity);
        @BindsInstance Builder lifecycle(rx.Observable<com.trello.rxlifecycle.ActivityEvent> lifecycleProvider);
        @BindsInstance Builder view(SleepReportView view);

        SleepReportSubcomponent build();
    }
    // Must run after the three builder calls and build, because the module's providers depend on
    // those bound instances.
    void inject(SleepReportActivity activity);
}
