/*
 * Forwards each email validity result to the edit text's account listener, together with the edit
 * text's current password mode.
 */
package co.cysavan.awair.custom;

import co.cysavan.awair.validation.EmailTextWatcher;

class SignUpValidationListener implements EmailTextWatcher.EmailValidityListener {
  final SignUpEditText editText;

  SignUpValidationListener(SignUpEditText editText) {
    this.editText = editText;
  }

  @Override
  public void onValidityChanged(boolean isValid, CharSequence s) {
    editText.accountListener.onValidityChanged(editText.passwordMode, isValid);
  }
}
