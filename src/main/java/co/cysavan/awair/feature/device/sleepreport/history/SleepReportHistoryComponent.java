/*
 * Defines the Dagger subcomponent for the history screen, combining the activity, bundle and
 * history modules. The builder takes the activity, the view and the lifecycle observable as bound
 * instances. inject then fills the activity's fields, and all three bound instances must be
 * supplied before build.
 */
package co.cysavan.awair.feature.device.sleepreport.history;

import android.app.Activity;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(
  modules = {ActivityModule2.class, BundleModule.class, SleepReportHistoryModule.class}
)
public interface SleepReportHistoryComponent {
  void inject(SleepReportHistoryActivity activity);

  @Subcomponent.Builder
  interface Builder {
    @BindsInstance Builder activity(Activity reference);
    @BindsInstance Builder view(SleepReportHistoryView view);
    /**
     * Whatever is given here is the rx.Observable that SleepReportHistoryModule passes to the
     * presenter.
     */
    @BindsInstance Builder analytics(rx.Observable<com.trello.rxlifecycle.ActivityEvent> analytics);
    SleepReportHistoryComponent build();
  }
}
