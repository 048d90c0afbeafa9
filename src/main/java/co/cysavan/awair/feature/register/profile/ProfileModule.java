/*
 * Tells Dagger to build ProfilePresenter as a new ProfilePresenterImpl from the view, the activity
 * lifecycle stream and a UserUpdater.
 */
package co.cysavan.awair.feature.register.profile;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.user.UserUpdater;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class ProfileModule {
	@Provides
	public ProfilePresenter providePresenter(ProfileView view,
			Observable<ActivityEvent> lifecycleProvider,
			UserUpdater userUpdater) {
		return new ProfilePresenterImpl(view, lifecycleProvider, userUpdater);
	}
}
