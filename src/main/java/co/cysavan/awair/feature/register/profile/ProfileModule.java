package co.cysavan.awair.feature.register.profile;

import c.h.a.a_2;

import co.cysavan.awair.user.UserUpdater;

import dagger.Module;
import dagger.Provides;

import l.i_2;

@Module
public class ProfileModule {
	/**
	 * Returns a new presenter on every request; the module itself holds no state.
	 */
	@Provides
	public ProfilePresenter providePresenter(ProfileView view,
			i_2<a_2> lifecycleProvider,
			UserUpdater userUpdater) {
		return new ProfilePresenterImpl(view, lifecycleProvider, userUpdater);
	}
}
