/*
 * Sends the current genderSubject value, which may be null, to the presenter for each save click
 * that passed the activity's ready filter; clicks made before the gender is bound are dropped.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveObserver extends LoggingSubscriber<Void> {
	final AccountSettingGenderActivity activity;

	SaveObserver(AccountSettingGenderActivity activity) {
		this.activity = activity;
	}

	@Override public void onNext(Void aVoid) {
		super.onNext(aVoid);
		if (activity.genderSubject != null) {
			activity.presenter.saveGender(activity.genderSubject.getValue());
		}
	}
}
