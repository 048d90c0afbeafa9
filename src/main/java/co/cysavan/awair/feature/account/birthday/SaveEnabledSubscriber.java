/*
 * Copies the save-enabled flag onto the save button's selected state, which the activity's click
 * filter reads as enabled.
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveEnabledSubscriber extends LoggingSubscriber<Boolean> {
  final AccountSettingBirthdayActivity activity;

  SaveEnabledSubscriber(AccountSettingBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Boolean result) {
    super.onNext(result);
    activity.saveButton.setSelected(result);
  }
}
