/*
 * Request body that nests an OtaUpgradeRequest under the JSON key "payload"; callers build the
 * inner object, then pass it to setPayload.
 */
package co.cysavan.awair.api.request.command.ota.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandOtaUpgradeRequest {
	@JsonProperty("payload")
	private OtaUpgradeRequest payload;

	public OtaUpgradeRequest getPayload() {
		return payload;
	}

	public void setPayload(OtaUpgradeRequest payload) {
		this.payload = payload;
	}
}
