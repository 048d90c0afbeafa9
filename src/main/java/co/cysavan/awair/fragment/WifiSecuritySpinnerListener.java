/*
 * Reacts to the security spinner in add-network mode by showing, enabling or hiding the password
 * field and toggle. It also sets the save button's color and clickability and shows or hides the
 * WEP message, keyed only on the selected position.
 */
package co.cysavan.awair.fragment;

import android.view.View;
import android.widget.AdapterView;

import co.cysavan.awair.R;

class WifiSecuritySpinnerListener implements AdapterView.OnItemSelectedListener {

    final SetupWifiDialogFragment fragment;

    WifiSecuritySpinnerListener(SetupWifiDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 needs no password, so the password views are hidden and save is enabled at
        // once.
        if (position == 0) {
            SetupWifiDialogFragment.saveButton.setTextColor(fragment.getResources().getColor(R.color.awair_azure));
            SetupWifiDialogFragment.saveButton.setClickable(true);

            fragment.passwordEdit.setVisibility(View.GONE);
            fragment.passwordEdit.setEnabled(true);
            fragment.passwordLabel.setVisibility(View.GONE);

            fragment.passwordToggle.setVisibility(View.GONE);

            SetupWifiDialogFragment.saveButton.setTextColor(fragment.getResources().getColor(R.color.awair_azure));
            SetupWifiDialogFragment.saveButton.setClickable(true);

            fragment.wepUnableMsgContainer.setVisibility(View.GONE);
        } else {
            fragment.passwordEdit.setVisibility(View.VISIBLE);
            fragment.passwordEdit.setEnabled(false);

            fragment.passwordLabel.setVisibility(View.VISIBLE);

            // Positions 1 and 2 show the password field but disabled, keep save grayed and
            // unclickable, and fade in the WEP message.
            if (position == 1 || position == 2) {
                SetupWifiDialogFragment.saveButton.setTextColor(fragment.getResources().getColor(R.color.awair_gray_4));
                SetupWifiDialogFragment.saveButton.setClickable(false);

                fragment.passwordToggle.setVisibility(View.GONE);

                // show WEP unable message
                fragment.showWepUnableMessage();
            } else {
                // Any later position enables the password field and toggle, hides the WEP message
                // and focuses the field.
                SetupWifiDialogFragment.saveButton.setTextColor(fragment.getResources().getColor(R.color.awair_azure));
                SetupWifiDialogFragment.saveButton.setClickable(true);

                fragment.passwordToggle.setVisibility(View.VISIBLE);
                fragment.passwordEdit.setEnabled(true);

                fragment.wepUnableMsgContainer.setVisibility(View.GONE);

                fragment.passwordEdit.requestFocus();

                // Runs after the azure color was set, so an empty password grays save again. For
                // example, choosing position 3 with no text leaves save unclickable.
                fragment.updateSaveButton();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // do nothing
    }
}
