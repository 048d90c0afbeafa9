/*
 * Keeps the save button in step with the space name field. On every text change it sets the
 * activity's canSave to whether the text is non-empty, for example false for "", and asks the
 * activity to repaint the button; the other two callbacks do nothing.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.spacesetting;

import android.text.Editable;
import android.text.TextWatcher;

import co.cysavan.awair.util.StringUtil;

class SpaceNameTextWatcher implements TextWatcher {
    final SpaceSettingsActivity activity;

    SpaceNameTextWatcher(SpaceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.canSave = !StringUtil.isNullOrEmpty(charSequence.toString());
        activity.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
