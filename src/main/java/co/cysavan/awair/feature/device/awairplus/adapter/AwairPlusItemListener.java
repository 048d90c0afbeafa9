/*
 * Callback through which AwairPlusAdapter reports the partner or device a user tapped.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

public interface AwairPlusItemListener {
	void onPartnerSelected(ShortcutPartner partner);

	void onDeviceSelected(AwairPlusDeviceType device);
}
