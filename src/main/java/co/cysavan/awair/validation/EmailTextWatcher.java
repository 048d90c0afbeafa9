/*
 * Reports after every text change whether the field holds an email address, judged only by the
 * presence of an @ sign, to the listener set through setListener.
 */
package co.cysavan.awair.validation;

import android.text.Editable;
import android.text.TextWatcher;

public class EmailTextWatcher implements TextWatcher {

    public void setListener(final EmailValidityListener listener) {
        this.listener = listener;
    }

    private EmailValidityListener listener;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example "a@b" reports true and "ab" false; with no listener set the change is
        // ignored.
        if (s.toString().contains("@")) {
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
    public void afterTextChanged(Editable s) {

    }

    public interface EmailValidityListener {
        void onValidityChanged(boolean isValid, CharSequence validatedString);
    }

}
