package co.cysavan.awair.api.request.command.glowsafetyfeature;

import co.cysavan.awair.api.model.ASafetyFeature;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the safety feature setting on the device.
 */
@Keep
@KeepClassMembers
public class CommandSafetyFeatureRequest {
	/**
	 * The JSON key stays "payload" whatever this field is called, and the keep annotations stop
	 * ProGuard renaming or stripping the field Jackson reflects on.
	 */
	@JsonProperty("payload")
	private ASafetyFeature payload;

	/**
	 * Returns the feature being set on the device and its settings.
	 *
	 * @return the feature being set and its settings
	 */
	public ASafetyFeature getPayload() {
		return payload;
	}

	/**
	 * Sets the feature being set on the device and its settings.
	 *
	 * @param payload the feature being set and its settings
	 */
	public void setPayload(ASafetyFeature payload) {
		this.payload = payload;
	}
}
