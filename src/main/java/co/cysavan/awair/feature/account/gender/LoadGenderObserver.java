/*
 * Converts the gender string of each user the preference stream emits into a nullable Boolean with
 * FormatUtils.parseIsMale. It then binds that value to the view, which rebuilds the selection
 * state.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.subscriber.LoggingSubscriber;
import co.cysavan.awair.util.format.FormatUtils;

class LoadGenderObserver extends LoggingSubscriber<AUser> {
	final GenderPresenterImpl presenter;

	LoadGenderObserver(GenderPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override public void onNext(AUser aUser) {
		super.onNext(aUser);
		Boolean isMale = FormatUtils.parseIsMale(aUser.getGender());
		presenter.view.bindGender(isMale);
	}
}
