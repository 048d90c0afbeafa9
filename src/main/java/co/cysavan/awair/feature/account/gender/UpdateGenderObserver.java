/*
 * Follows one gender save request. onStart shows the loading indicator. onNext writes the gender
 * into the in-memory session user and stores the returned user in the preference, then hides
 * loading and finishes the screen with the gender. onError only hides loading, so the screen stays
 * open for another attempt.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.data.UserSession;
import co.cysavan.awair.subscriber.ApiErrorSubscriber;

class UpdateGenderObserver extends ApiErrorSubscriber<AUser> {
	final GenderPresenterImpl presenter;
	final String gender;

	UpdateGenderObserver(GenderPresenterImpl presenter, String gender) {
		this.presenter = presenter;
		this.gender = gender;
	}

	@Override public void onNext(AUser aUser) {
		super.onNext(aUser);
		UserSession.getInstance().getUser().setGender(gender);
		presenter.session.getPreference().set(aUser);
		presenter.view.hideLoading();
		presenter.view.finishWithGender(gender);
	}

	@Override public void onError(Throwable e) {
		super.onError(e);
		presenter.view.hideLoading();
	}

	@Override public void onStart() {
		super.onStart();
		presenter.view.showLoading();
	}
}
