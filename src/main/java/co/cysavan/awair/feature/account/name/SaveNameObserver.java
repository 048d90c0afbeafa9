/*
 * Handles save clicks that passed the selection filter by reading both fields and asking the
 * presenter to save them. The text is read at click time, so edits made up to the click are
 * included.
 */
package co.cysavan.awair.feature.account.name;

import co.cysavan.awair.subscriber.LoggingSubscriber;

class SaveNameObserver extends LoggingSubscriber<Void> {
  final AccountSettingNameDialogFragment fragment;

  SaveNameObserver(AccountSettingNameDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onNext(Void empty) {
    super.onNext(empty);
    fragment.presenter.saveName(fragment.firstEditText.getText().toString(),
        fragment.lastEditText.getText().toString());
  }

}
