/*
 * Re-evaluates the save button on each password edit by calling the fragment's updateSaveButton
 * after the base watcher's handling.
 */
package co.cysavan.awair.fragment;

import co.cysavan.awair.util.SimpleTextWatcher;

class SetupWifiTextWatcher extends SimpleTextWatcher {

    final SetupWifiDialogFragment fragment;

    SetupWifiTextWatcher(SetupWifiDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        super.onTextChanged(cs, start, before, count);

        fragment.updateSaveButton();
    }
}
