package co.cysavan.awair.feature.register.profile;

import android.app.Activity;

import c.h.a.a_2;

import co.cysavan.awair.dagger.module.ActivityModule2;

import dagger.BindsInstance;
import dagger.Subcomponent;

import l.i_2;

/**
 * Built once per ProfileActivity. build throws unless all three instances are bound, and the
 * presenter factory needs the view and the lifecycle.
 */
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
		Builder lifecycleProvider(i_2<a_2> lifecycleProvider);

		ProfileSubcomponent build();
	}
}
