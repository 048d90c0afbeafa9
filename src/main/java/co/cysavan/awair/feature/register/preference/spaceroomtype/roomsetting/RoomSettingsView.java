/*
 * Callbacks the presenter's observers use to report success or errors.
 */
package co.cysavan.awair.feature.register.preference.spaceroomtype.roomsetting;

public interface RoomSettingsView {
    void onSaveSuccess();
    void showError(String msg);
}
