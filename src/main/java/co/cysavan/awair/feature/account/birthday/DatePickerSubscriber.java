/*
 * Moves the date picker to each year it receives by converting the number to text, e.g. 1990
 * becomes "1990".
 */
package co.cysavan.awair.feature.account.birthday;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class DatePickerSubscriber extends LoggingSubscriber<Integer> {
  final AccountSettingBirthdayActivity activity;

  DatePickerSubscriber(AccountSettingBirthdayActivity activity) {
    this.activity = activity;
  }

  @Override public void onNext(Integer years) {
    super.onNext(years);

    activity.datePickerView.setDate(String.valueOf(years));
  }
}
