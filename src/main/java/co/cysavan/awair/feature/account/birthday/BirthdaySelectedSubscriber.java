/*
 * Receives each year picked after the first stored one and marks save as enabled through the
 * activity's saveEnabledSubject.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class BirthdaySelectedSubscriber extends LoggingSubscriber<Integer> {
  final AccountSettingBirthdayActivity activity;

  BirthdaySelectedSubscriber(AccountSettingBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Integer years) {
    super.onNext(years);

    activity.saveEnabledSubject.onNext(true);
  }
}
