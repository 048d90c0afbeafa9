/*
 * Copies readySubject onto the save button's selected state, which the activity's save filter
 * reads, so only a selected button lets a save through.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveSelectionObserver extends LoggingSubscriber<Boolean> {
	final AccountSettingGenderActivity activity;

	SaveSelectionObserver(AccountSettingGenderActivity activity) {
		this.activity = activity;
	}

	@Override public void onNext(Boolean aBoolean) {
		super.onNext(aBoolean);
		activity.saveButton.setSelected(aBoolean);
	}
}
