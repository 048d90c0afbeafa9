/*
 * Callback through which the adapter reports a newly selected item's id (passed as index) and its
 * name.
 */
package co.cysavan.awair.feature.device.preference.adapter;

public interface DevicePreferenceListener {

  void onItemSelected(int index, String name);
}
