/*
 * Supplies the gender presenter by passing the subcomponent's bound view and lifecycle stream,
 * plus the user updater and preference from the graph, to a new GenderPresenterImpl.
 */
package co.cysavan.awair.feature.account.gender;

import com.trello.rxlifecycle.ActivityEvent;

import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.user.UserUpdater;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class AccountSettingGenderModule {
	@Provides
	public GenderPresenter providePresenter(GenderView view,
									 Observable<ActivityEvent> lifecycle,
									 UserUpdater userApi,
									 UserPreference session) {
		return new GenderPresenterImpl(view, lifecycle, userApi, session);
	}
}
