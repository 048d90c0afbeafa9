/*
 * Passes password validity to the account listener. When a hint view is attached, it fades the
 * hint in over 200 ms for non-empty invalid text and out otherwise, and reports true or false
 * through onEditingChanged to match, so empty text never shows the hint.
 */
package co.cysavan.awair.custom;

import co.cysavan.awair.validation.PasswordTextWatcher;

class SignUpTextWatcher implements PasswordTextWatcher.PasswordValidityListener {
  final SignUpEditText editText;

  SignUpTextWatcher(SignUpEditText editText) {
    this.editText = editText;
  }

  @Override
  public void onValidityChanged(boolean isValid, CharSequence s) {
    editText.accountListener.onValidityChanged(editText.passwordMode, isValid);
    if (editText.hintView != null) {
      if (!isValid && s.length() != 0) {
        editText.hintView.animate()
            .alpha(1)
            .setDuration(200)
            .start();
        editText.accountListener.onEditingChanged(true);
      } else {
        editText.hintView.animate()
            .alpha(0)
            .setDuration(200)
            .start();
        editText.accountListener.onEditingChanged(false);
      }
    }
  }
}
