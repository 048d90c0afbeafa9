package co.cysavan.awair.api.request.command.led;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the LED settings on the device.
 */
@Keep
@KeepClassMembers
public class CommandLedRequest {
	/**
	 * Holds a LedRequest; CommandOmniLedRequest carries an OmniLedRequest under the same key for
	 * the Omni device instead.
	 */
	@JsonProperty("payload")
	private LedRequest payload;

	/**
	 * Returns the LED settings.
	 *
	 * @return the LED settings
	 */
	public LedRequest getPayload() {
		return payload;
	}

	/**
	 * Sets the LED settings.
	 *
	 * @param payload the LED settings
	 */
	public void setPayload(LedRequest payload) {
		this.payload = payload;
	}
}
