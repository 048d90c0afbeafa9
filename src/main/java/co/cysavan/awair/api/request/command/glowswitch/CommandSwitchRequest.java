package co.cysavan.awair.api.request.command.glowswitch;

import co.cysavan.awair.api.model.device.glow.ASwitch;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that switches a feature on or off.
 */
@Keep
@KeepClassMembers
public class CommandSwitchRequest {
	/**
	 * Always serialized under the fixed key "payload"; a null ASwitch leaves the field null, and
	 * whether Jackson then writes it depends on the mapper's inclusion settings.
	 */
	@JsonProperty("payload")
	private ASwitch payload;

	/**
	 * Returns the feature being switched and whether it should be turned on or off.
	 *
	 * @return the feature being switched and whether it should be turned on or off
	 */
	public ASwitch getPayload() {
		return payload;
	}

	/**
	 * Sets the feature being switched and whether it should be turned on or off.
	 *
	 * @param payload the feature being switched and whether it should be turned on or off
	 */
	public void setPayload(ASwitch payload) {
		this.payload = payload;
	}
}
