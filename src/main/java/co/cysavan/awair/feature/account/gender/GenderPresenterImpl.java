/*
 * Loads the cached user from preferences into the view and patches the user's gender through
 * UserUpdater. load() passes each user the preference emits to LoadGenderObserver, which calls
 * bindGender. saveGender() builds a patch request and leaves loading, caching and finishing to
 * UpdateGenderObserver. Both streams stop at the activity's DESTROY event, subscribe on the io
 * scheduler and deliver on the main thread.
 */
package co.cysavan.awair.feature.account.gender;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.prefs.UserPreference;
import co.cysavan.awair.user.UserUpdater;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GenderPresenterImpl implements GenderPresenter {
	final GenderView view;
	private final Observable<ActivityEvent> lifecycle;
	private final UserUpdater userApi;
	final UserPreference session;

	GenderPresenterImpl(GenderView view,
	                    Observable<ActivityEvent> lifecycle,
	                    UserUpdater userApi,
	                    UserPreference session) {
		this.view = view;
		this.lifecycle = lifecycle;
		this.userApi = userApi;
		this.session = session;
	}

	/**
	 * null maps to null, true to "male" and false to "female"; finishWithGender compares against
	 * the "male" string.
	 */
	private String toGenderString(Boolean isMale) {
		String gender = null;
		if (isMale != null) {
			gender = isMale ? "male" : "female";
		}

		return gender;
	}

	@Override
	public void saveGender(Boolean isMale) {
		final String genderString = toGenderString(isMale);

		PatchUserRequest patchUserRequest = new PatchUserRequest.PatchUserRequestBuilder()
				.setGender(genderString)
				.build();

		// After the patch succeeds, the cached user gets the new gender
		userApi.update(patchUserRequest)
				.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
				.map(user -> {
					// Emits the cached user, with its gender overwritten, rather than the server
					// response; the preference must already hold a user, because get() is used
					// directly.
					AUser cachedUser = session.getPreference().get();
					cachedUser.setGender(genderString);
					return cachedUser;
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new UpdateGenderObserver(this, genderString));
	}

	@Override public void load() {
		session.getPreference()
				.asObservable()
				.compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new LoadGenderObserver(this));
	}
}
