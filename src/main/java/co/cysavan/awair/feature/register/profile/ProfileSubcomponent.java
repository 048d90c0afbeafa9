/*
 * Injects ProfileActivity. Its builder binds the activity, the ProfileView and the lifecycle
 * stream as instances. Any other binding, such as UserUpdater, must resolve through
 * ActivityModule2, ProfileModule or the parent component.
 */
package co.cysavan.awair.feature.register.profile;

import android.app.Activity;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import rx.Observable;

@Subcomponent(modules = {ActivityModule2.class, ProfileModule.class})
public interface ProfileSubcomponent {
	void inject(ProfileActivity view);

	@Subcomponent.Builder
	interface Builder {
		@BindsInstance
		Builder activity(Activity activity);

		@BindsInstance
		Builder profileView(ProfileView profileView);

		@BindsInstance
		Builder lifecycleProvider(Observable<ActivityEvent> lifecycleProvider);

		ProfileSubcomponent build();
	}
}
