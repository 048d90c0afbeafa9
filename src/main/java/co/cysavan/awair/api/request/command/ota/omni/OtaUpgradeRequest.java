/*
 * Carries the version an over-the-air upgrade should reach, written by Jackson under the
 * snake_case key "desired_version"; the empty constructor leaves it null until set.
 */
package co.cysavan.awair.api.request.command.ota.omni;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class OtaUpgradeRequest {
	@JsonProperty("desired_version")
	private String desiredVersion;

	public OtaUpgradeRequest() { }

	public String getDesiredVersion() {
		return desiredVersion;
	}

	public void setDesiredVersion(String desiredVersion) {
		this.desiredVersion = desiredVersion;
	}
}
