/*
 * Turns each tap on the clear view into presenter.saveGender(null), which sends a patch with a
 * null gender; LoggingSubscriber's onNext runs first.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ClearObserver extends LoggingSubscriber<Void> {
	final AccountSettingGenderActivity activity;

	ClearObserver(AccountSettingGenderActivity activity) {
		this.activity = activity;
	}

	@Override public void onNext(Void aVoid) {
		super.onNext(aVoid);
		activity.presenter.saveGender(null);
	}
}
