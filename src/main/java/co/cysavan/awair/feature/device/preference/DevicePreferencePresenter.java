/*
 * Operations for the screen: load the stored category, and send a new category for a device.
 */
package co.cysavan.awair.feature.device.preference;

import co.cysavan.awair.api.DeviceModel;

public interface DevicePreferencePresenter {

  void loadPreferences();

  void updatePreference(DeviceModel deviceModel, int id, String category);
}
