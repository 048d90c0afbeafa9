package co.cysavan.awair.api.request.command.tutorial;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
* Request payload of the command that sets the tutorial of the device.
*/
@Keep
@KeepClassMembers
public class CommandTutorialRequest {
	/**
	 * Serializing this needs a "tutorialFilter" filter registered on the mapper, because the
	 * TutorialRequest inside is annotated with that filter id.
	 */
	@JsonProperty("payload")
	private TutorialRequest payload;

	public TutorialRequest getPayload() {
		return payload;
	}

	public void setPayload(TutorialRequest payload) {
		this.payload = payload;
	}
}
