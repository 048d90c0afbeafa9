/*
 * Turns the profile values into a PatchUserRequest and sends it through UserUpdater.
 * SaveProfileSubscriber relays progress and the outcome back to the view.
 */
package co.cysavan.awair.feature.register.profile;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import co.cysavan.awair.api.request.user.PatchUserRequest;
import co.cysavan.awair.user.UserUpdater;

import rx.Observable;

public class ProfilePresenterImpl implements ProfilePresenter {
	/**
	 * Package-visible so that SaveProfileSubscriber can reach the view through this presenter.
	 */
	final ProfileView view;
	private final Observable<ActivityEvent> lifecycleProvider;
	private final UserUpdater userUpdater;

	ProfilePresenterImpl(ProfileView view,
			Observable<ActivityEvent> lifecycleProvider,
			UserUpdater userUpdater) {
		this.view = view;
		this.lifecycleProvider = lifecycleProvider;
		this.userUpdater = userUpdater;
	}

	@Override public void saveProfile(String firstName,
			String lastName,
			Integer dobYear,
			String gender) {
		PatchUserRequest.PatchUserRequestBuilder requestBuilder =
				new PatchUserRequest.PatchUserRequestBuilder();
		requestBuilder.setFirstName(firstName);
		requestBuilder.setLastName(lastName);
		requestBuilder.setDobYear(dobYear);
		requestBuilder.setGender(gender);

		// The update's subscription work moves to the io scheduler, while onNext and onError
		// arrive on the main thread, where the view can be touched. bindUntilEvent unsubscribes on
		// DESTROY, so no callback reaches a destroyed activity.
		userUpdater.update(requestBuilder.build())
				.compose(RxLifecycle.bindUntilEvent(lifecycleProvider, ActivityEvent.DESTROY))
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new SaveProfileSubscriber(this));
	}
}
