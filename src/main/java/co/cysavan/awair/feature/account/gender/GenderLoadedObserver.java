/*
 * Marks the screen ready to save. The activity subscribes it after skipping the seeded value, so
 * each user selection pushes true into readySubject and enables the save button.
 */
package co.cysavan.awair.feature.account.gender;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class GenderLoadedObserver extends LoggingSubscriber<Boolean> {
    final AccountSettingGenderActivity activity;

    GenderLoadedObserver(AccountSettingGenderActivity activity) {
        this.activity = activity;
    }

    @Override public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        activity.readySubject.onNext(true);
    }
}
