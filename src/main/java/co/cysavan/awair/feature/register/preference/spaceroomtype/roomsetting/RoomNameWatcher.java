/*
 * Enables or disables the settings screen's save button as the room name text changes, writing the
 * activity's shared canSave flag.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

import android.text.Editable;
import android.text.TextWatcher;

import co.cysavan.awair.util.StringUtil;

class RoomNameWatcher implements TextWatcher {

    final RoomSettingsActivity activity;

    RoomNameWatcher(RoomSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Kept empty because TextWatcher requires it; only onTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole current text on every edit, so clearing the field, for example from
        // "Den" to "", disables saving.
        activity.canSave = !StringUtil.isNullOrEmpty(s.toString());
        // This has to run after canSave is assigned because updateSaveButton reads it.
        activity.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
