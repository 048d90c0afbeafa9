/*
 * Back-key handler for the Wi-Fi password field that returns true for 15 seconds after a save.
 */
package co.cysavan.awair.fragment;

import co.cysavan.awair.custom.WifiEditText;

class WifiPasswordCooldownListener implements WifiEditText.OnBackKeyListener {

    final SetupWifiDialogFragment fragment;

    WifiPasswordCooldownListener(SetupWifiDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onBackKeyPressed() {
        // true within 15 seconds of the last save
        if (System.currentTimeMillis() - SetupWifiDialogFragment.lastSaveTime < 15000L) {
            return true;
        }

        return false;
    }
}
