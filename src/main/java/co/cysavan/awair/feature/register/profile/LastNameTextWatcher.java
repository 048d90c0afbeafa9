/*
 * Shows the last-name clear button only while that field has text. On every edit it then asks
 * ProfileActivity to recheck whether both name fields are filled, so the top button's state
 * follows the text.
 */
package co.cysavan.awair.feature.register.profile;

import android.view.View;

import co.cysavan.awair.util.StringUtil;
import co.cysavan.awair.util.SimpleTextWatcher;

class LastNameTextWatcher extends SimpleTextWatcher {
	final ProfileActivity activity;

	LastNameTextWatcher(ProfileActivity activity) {
		this.activity = activity;
	}

	@Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		if (StringUtil.isNullOrEmpty(charSequence.toString())) {
			activity.lastNameDeleteButton.setVisibility(View.GONE);
		} else {
			activity.lastNameDeleteButton.setVisibility(View.VISIBLE);
		}

		activity.updateNextButtonState();
	}
}
