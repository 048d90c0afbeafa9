/*
 * Declares the two presenter actions the dialog triggers: loading the current name and saving a
 * new one.
 */
package co.cysavan.awair.feature.device.setting.name;

public interface DeviceSettingNamePresenter {
    void load();
    void save(String name);
}
