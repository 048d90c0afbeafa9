/*
 * Declares the child graph for the schedule screen. It combines the activity, bundle and schedule
 * modules and injects a TriggerScheduleActivity.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;
import co.cysavan.awair.dagger.module.BundleModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, BundleModule.class, TriggerScheduleModule.class})
public interface TriggerScheduleSubcomponent
{
	void inject(TriggerScheduleActivity activity);

	// The activity, view and lifecycle stream are bound as given instances; each must be set
	// before build(), which otherwise throws IllegalStateException.
	@Subcomponent.Builder interface Builder
	{
		@BindsInstance Builder setActivity(Activity activity);
		@BindsInstance Builder setView(TriggerScheduleView view);
		@BindsInstance Builder setLifecycle(Observable<ActivityEvent> lifecycleProvider);
		TriggerScheduleSubcomponent build();
	}
}
