package co.cysavan.awair.feature.register;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SignUpEditText;
import co.cysavan.awair.util.DisplayHelper;

/**
 * Feeds sign-up field events into SignUpActivity by writing its fields directly.
 */
class SignUpFieldListener implements SignUpEditText.OnAccountEditTextListener {

    final SignUpActivity caller;

    SignUpFieldListener(SignUpActivity activity) {
        caller = activity;
    }

    @Override
    public void onValidityChanged(boolean passwordMode, boolean valid) {

        if (passwordMode) {
            caller.passwordValid = valid;
        } else {
            caller.emailValid = valid;

        }

        // While the button reads "submit", only email validity gates it; otherwise email and
        // password must both be valid. A disabled button is blur_white and has no click listener.
        if (!caller.toolbarMenuBtn.getText().toString().equals(caller.getString(R.string.submit))) {
            if (caller.emailValid && caller.passwordValid) {
                caller.toolbarMenuBtn.setTextColor(caller.getResources().getColor(R.color.white));
                caller.toolbarMenuBtn.setOnClickListener(caller);
            } else {
                caller.toolbarMenuBtn.setTextColor(caller.getResources().getColor(R.color.blur_white));
                caller.toolbarMenuBtn.setOnClickListener(null);
            }
        } else {
            if (caller.emailValid) {
                caller.toolbarMenuBtn.setTextColor(caller.getResources().getColor(R.color.white));
                caller.toolbarMenuBtn.setOnClickListener(caller);
            } else {
                caller.toolbarMenuBtn.setTextColor(caller.getResources().getColor(R.color.blur_white));
                caller.toolbarMenuBtn.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onEditingChanged(boolean hasError) {
        // Shifts the info text 10dp down while in error and back afterwards. infoTextShifted records
        // the shift, so repeated events never stack offsets.
        float offset = DisplayHelper.dpToPixelsF(10, caller.getResources());
        if (hasError && !caller.infoTextShifted) {
            caller.informationTextView.animate().translationYBy(offset).setDuration(200).start();
            caller.infoTextShifted = true;
        } else if (!hasError && caller.infoTextShifted) {
            caller.informationTextView.animate().translationYBy(-offset).setDuration(200).start();
            caller.infoTextShifted = false;
        }
    }

    @Override
    public void onCursorMoved() {
        caller.hideError();
    }
}
