/*
 * Saves the year currently held in yearSubject when the enabled save button is tapped.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveSubscriber extends LoggingSubscriber<Void> {
  final AccountSettingBirthdayActivity activity;

  SaveSubscriber(AccountSettingBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Void result) {
    super.onNext(result);

    // Skipped before the user loads, because yearSubject only exists after showBirthday.
    if (activity.yearSubject != null) {
      activity.presenter.saveBirthday(activity.yearSubject.getValue());
    }
  }
}
