package co.cysavan.awair.api.request.command.knocking;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the knocking detection setting on the device.
 */
@Keep
@KeepClassMembers
public class CommandKnockingRequest {
	/**
	 * The key "payload" is fixed by the annotation, so renaming this field or its accessors leaves
	 * the request body unchanged.
	 */
	@JsonProperty("payload")
	private KnockingRequest payload;

	/**
	 * Returns the knocking settings.
	 *
	 * @return the knocking settings
	 */
	public KnockingRequest getPayload() {
		return payload;
	}

	/**
	 * Sets the knocking settings.
	 *
	 * @param payload the knocking settings
	 */
	public void setPayload(KnockingRequest payload) {
		this.payload = payload;
	}
}
