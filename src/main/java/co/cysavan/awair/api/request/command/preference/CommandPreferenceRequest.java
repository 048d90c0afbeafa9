package co.cysavan.awair.api.request.command.preference;

import co.cysavan.awair.api.model.APreference;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the preference of the device.
 */
@Keep
@KeepClassMembers
public class CommandPreferenceRequest {
	/**
	 * Holds the APreference under the fixed key "payload"; renaming this field or its accessors
	 * leaves the JSON unchanged.
	 */
	@JsonProperty("payload")
	private APreference payload;

	/**
	 * Returns the selected preference and its setting.
	 *
	 * @return the preference to set and its setting
	 */
	public APreference getPayload() {
		return payload;
	}

	/**
	 * Sets the preference to set and its setting.
	 *
	 * @param payload the setting of the selected preference
	 */
	public void setPayload(APreference payload) {
		this.payload = payload;
	}
}
