/*
 * Reacts to password field events by writing state back into the owning activity. Validity enables
 * the toolbar submit button or greys it out, error changes move the information text down or back,
 * and cursor moves hide the error banner. It reads and writes the activity's package-private
 * fields directly, so it shares passwordValid and informationShifted with that activity's Enter
 * key handler.
 */
package co.cysavan.awair.feature.register.thirdparty;

import android.view.View;

import co.cysavan.awair.R;
import co.cysavan.awair.custom.SignUpEditText;

class PasswordListener implements SignUpEditText.OnAccountEditTextListener {
  final ThirdPartyPasswordActivity activity;

  PasswordListener(ThirdPartyPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValidityChanged(boolean passwordMode, boolean isValid) {
    activity.passwordValid = isValid;

    if (activity.passwordValid) {
      activity.toolbarMenuBtn.setTextColor(activity.getResources().getColor(R.color.white));
      activity.toolbarMenuBtn.setEnabled(true);
    } else {
      activity.toolbarMenuBtn.setTextColor(activity.getResources().getColor(R.color.blur_white));
      activity.toolbarMenuBtn.setEnabled(false);
    }
  }

  @Override
  public void onEditingChanged(boolean hasError) {
    float shiftVertical = activity.getApp().displayHelper.dpToPixels(10.0F);
    // The flag pairs each shift with one reverse shift, so repeated error events never accumulate
    // offset.
    if (hasError && !activity.informationShifted) {
      activity.informationTextView.animate().translationYBy(shiftVertical).setDuration(200).start();
      activity.informationShifted = true;
    } else if (!hasError && activity.informationShifted) {
      activity.informationTextView.animate().translationYBy(-shiftVertical).setDuration(200).start();
      activity.informationShifted = false;
    }
  }

  @Override
  public void onCursorMoved() {
    // Any cursor move dismisses a visible error banner without changing validity.
    activity.errorContainer.setVisibility(View.GONE);
  }
}
