/*
 * Checks a password field on every text change and tells the listener set through setListener
 * whether the text passes the rule below; nothing happens while no listener is set.
 */
package co.cysavan.awair.validation;

import android.text.Editable;
import android.text.TextWatcher;

public class PasswordTextWatcher implements TextWatcher {

    public void setListener(final PasswordValidityListener listener) {
        this.listener = listener;
    }

    private PasswordValidityListener listener;

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Valid: at least 6 characters containing a digit and a letter
        if (s.length() >= 6 && s.toString().matches(".*[0-9].*") && s.toString().matches(".*[a-zA-Z].*")) {
            if (this.listener != null) {
                this.listener.onValidityChanged(true, s);
            }
        } else {
            if (this.listener != null) {
                this.listener.onValidityChanged(false, s);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    public interface PasswordValidityListener {
        void onValidityChanged(boolean isValid, CharSequence validatedString);
    }

}
