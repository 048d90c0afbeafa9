/*
 * Partners that an Awair Plus entry can point to, each paired with a short lowercase label.
 */
package co.cysavan.awair.feature.device.awairplus.adapter;

public enum  ShortcutPartner {
	NEST("nest"),
	/**
	 * The label differs from the constant name here: AMAZON carries "alexa".
	 */
	AMAZON("alexa"),
	IFTTT("ifttt"),
	GOOGLE("google"),
	KAKAOHOME("kakaohome"),
	GOOGLEHOME("googlehome");

	private String label;

	ShortcutPartner(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
