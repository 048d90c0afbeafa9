package co.cysavan.awair.api.request.command.timezone;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the timezone of the device.
 */
@Keep
@KeepClassMembers
public class CommandTimezoneRequest {
	/**
	 * Both timezone and utc_offset travel inside this one "payload" object; either stays null if
	 * its setter was never called.
	 */
	@JsonProperty("payload")
	private TimezoneRequest payload;

	/**
	 * The timezone to set.
	 *
	 * @return the {@link TimezoneRequest} object of the timezone
	 */
	public TimezoneRequest getPayload() {
		return payload;
	}

	/**
	 * Sets the timezone.
	 *
	 * @param payload {@link TimezoneRequest} object of the timezone
	 */
	public void setPayload(TimezoneRequest payload) {
		this.payload = payload;
	}
}
