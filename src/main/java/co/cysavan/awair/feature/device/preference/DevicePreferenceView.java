/*
 * Callbacks the presenter uses to update the screen: show the current category, and report whether
 * it changed.
 */
package co.cysavan.awair.feature.device.preference;

public interface DevicePreferenceView {

  void showPreferences(String preference);

  void setPreferenceChanged(boolean preferenceChanged);
}
