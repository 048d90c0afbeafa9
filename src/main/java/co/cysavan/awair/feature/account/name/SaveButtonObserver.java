/*
 * Receives validity values from validSubject and marks the save button as selected when both names
 * are filled; the fragment's click filter checks this selected state.
 */
package co.cysavan.awair.feature.account.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveButtonObserver extends LoggingSubscriber<Boolean> {
  final AccountSettingNameDialogFragment fragment;

  SaveButtonObserver(AccountSettingNameDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onNext(Boolean isValid) {
    super.onNext(isValid);
    fragment.saveButton.setSelected(isValid);
  }

}
