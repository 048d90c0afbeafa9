/*
 * Callbacks the presenter uses to fill in the name, report a failed save and close the dialog.
 */
package co.cysavan.awair.feature.device.setting.name;

public interface DeviceSettingNameView {
    void showName(String name);
    void showError();
    void close();
}
