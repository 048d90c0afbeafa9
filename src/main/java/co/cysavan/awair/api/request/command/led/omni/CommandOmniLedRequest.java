package co.cysavan.awair.api.request.command.led.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the LED settings on the Omni device.
 */
@Keep
@KeepClassMembers
public class CommandOmniLedRequest {
	/**
	 * Same "payload" key as CommandLedRequest, so the two bodies differ only in the fields of the
	 * inner object.
	 */
	@JsonProperty("payload")
	private OmniLedRequest payload;

	/**
	 * Returns the LED settings.
	 *
	 * @return the LED settings
	 */
	public OmniLedRequest getPayload() {
		return payload;
	}

	/**
	 * Sets the LED settings.
	 *
	 * @param payload the LED settings
	 */
	public void setPayload(OmniLedRequest payload) {
		this.payload = payload;
	}
}
