/*
 * Handles taps on the clear view by saving a null birth year at once, without the save button's
 * selected check.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveClickSubscriber extends LoggingSubscriber<Void> {
  final AccountSettingBirthdayActivity activity;

  SaveClickSubscriber(AccountSettingBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Void result) {
    super.onNext(result);
    activity.presenter.saveBirthday(null);
  }
}
