package co.cysavan.awair.api.request.command.sound;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Request payload of the command that sets the sound features of the device.
 */
@Keep
@KeepClassMembers
public class CommandSoundRequest {
	/**
	 * The inner SoundRequest also writes its command under "payload", so the body nests one
	 * payload key inside another.
	 */
	@JsonProperty("payload")
	private SoundRequest payload;

	/**
	 * Returns the sound feature being set and its setting.
	 *
	 * @return the sound feature and its setting
	 */
	public SoundRequest getPayload() {
		return payload;
	}

	/**
	 * Sets the sound feature to set and its setting.
	 *
	 * @param payload the sound feature to set and its setting
	 */
	public void setPayload(SoundRequest payload) {
		this.payload = payload;
	}
}
