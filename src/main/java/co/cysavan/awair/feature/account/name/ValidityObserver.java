/*
 * Forwards each result of the both-fields-non-empty check into the fragment's validSubject, where
 * repeated values are dropped before the save button changes.
 */
package co.cysavan.awair.feature.account.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class ValidityObserver extends LoggingSubscriber<Boolean> {
  final AccountSettingNameDialogFragment fragment;

  ValidityObserver(AccountSettingNameDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onNext(Boolean isValid) {
    super.onNext(isValid);
    fragment.validSubject.onNext(isValid);
  }

}
