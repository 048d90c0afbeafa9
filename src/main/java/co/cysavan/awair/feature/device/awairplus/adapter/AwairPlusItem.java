/*
 * Immutable row model for AwairPlusAdapter that holds an optional partner, an optional device
 * type, display text and a drawable resource id. The adapter decides click routing and shortcut
 * visibility by which of partner and device is non-null.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

public class AwairPlusItem {
	private ShortcutPartner partner;
	private AwairPlusDeviceType device;
	private String title;
	private String description;
	private int iconRes;

	public AwairPlusItem(ShortcutPartner partner, AwairPlusDeviceType device, String title, String
			description, int iconRes) {
		this.partner = partner;
		this.device = device;
		this.title = title;
		this.description = description;
		this.iconRes = iconRes;
	}

	public String getDescription() {
		return description;
	}

	public int getIconRes() {
		return iconRes;
	}

	public String getTitle() {
		return title;
	}

	public AwairPlusDeviceType getDevice() {
		return device;
	}

	public ShortcutPartner getPartner() {
		return partner;
	}
}
