/*
 * Holds the Omni LED settings that Jackson writes as the "brightness", "lowbatt" and "mode" keys
 * of the payload in CommandOmniLedRequest, filled through plain setters.
 */
package co.cysavan.awair.api.request.command.led.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The request payload of the {@link CommandOmniLedRequest}
 * that configures the LED of the Omni device.
 */
@Keep
@KeepClassMembers
public class OmniLedRequest {
	/**
	 * A primitive int, so a brightness that was never set is sent as 0 rather than null or
	 * omitted.
	 */
	@JsonProperty("brightness")
	private int brightness;

	@JsonProperty("lowbatt")
	private String lowbatt;

	@JsonProperty("mode")
	private String mode;

	public int getBrightness() {
		return brightness;
	}

	public String getLowbatt() {
		return lowbatt;
	}

	public String getMode() {
		return mode;
	}

	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}

	public void setLowbatt(String lowbatt) {
		this.lowbatt = lowbatt;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}
}
