/*
 * Wraps a light beacon setting under the JSON key "payload" as a command request body; the
 * ProGuard keep annotations preserve the names Jackson reads.
 */
package co.cysavan.awair.api.request.command.glowlightbeacon;

import co.cysavan.awair.api.model.ALightBeacon;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CommandLightBeaconRequest {
	@JsonProperty("payload")
	private ALightBeacon payload;

	public ALightBeacon getPayload() {
		return payload;
	}

	public void setPayload(ALightBeacon payload) {
		this.payload = payload;
	}
}
